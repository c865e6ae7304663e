/*
 * A video-call confirmation dialog with close, confirm and cancel actions. onRestore finds the
 * views of dialog_video_call_confirm. Each action calls its listener method, if a listener is set,
 * and then dismisses the dialog. titleText is read only in onRestore, so it must be set before
 * then. The listener is read at click time.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class VideoCallConfirmDialog extends LMDialogFragmentProxy {
    public interface OnDialogActionListener {
        public void onCloseClicked();
        public void onConfirmClicked();
        public void onCancelClicked();
    }
    public VideoCallConfirmDialog.OnDialogActionListener listener;
    public ImageButton closeButton;
    public LMTextView cancelText;
    public View priceLayout;
    public LMTextView priceText;
    /**
     * This text is written into the price view, not the title view, and a null value keeps the
     * layout's own price text.
     */
    public String titleText;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant246)
                .setContentView(R.layout.dialog_video_call_confirm)
                .setBackgroundAlpha(0.5f)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        closeButton = (ImageButton) findDialogView(R.id.btn_close);
        BaseImageView topImage = (BaseImageView) findDialogView(R.id.top_image);
        LMTextView title = (LMTextView) findDialogView(R.id.tv_title);
        LMTextView description = (LMTextView) findDialogView(R.id.tv_description);
        priceText = (LMTextView) findDialogView(R.id.tv_price);
        LMTextView unitText = (LMTextView) findDialogView(R.id.tv_price_unit);
        cancelText = (LMTextView) findDialogView(R.id.tv_cancel_text);
        priceLayout = findDialogView(R.id.price_layout);

        // Each view is null-checked, so a layout without one of these ids still opens and just
        // lacks that action.
        if(priceText != null && titleText != null){
            priceText.setText(titleText);
        }

        if(closeButton != null){
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before dismiss, so it sees the dialog still open. With no
                    // listener, the button only closes the dialog.
                    if(listener != null){
                        listener.onCloseClicked();
                    }
                    dismiss();
                }
            });
        }

        if(priceLayout != null){
            // The whole price layout acts as the confirm action.
            priceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onConfirmClicked();
                    }
                    dismiss();
                }
            });
        }

        if(cancelText != null){
            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onCancelClicked();
                    }
                    dismiss();
                }
            });
        }
    }
}
