/*
 * A dialog with a close button and one toggle option. onRestore finds the views of
 * dialog_video_call_uplive_set, draws the option from the selected flag and wires both clicks.
 * Tapping the option flips selected, redraws the icon and text, and passes the new value to the
 * listener. It then dismisses the dialog, so one showing changes the value at most once. Set
 * selected before onRestore to choose the state drawn first.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class VideoCallUpliveSetDialog extends LMDialogFragmentProxy {

    /** Log tag, and the fragment tag it is shown and found under. */
    public static final String TAG = VideoCallUpliveSetDialog.class.getSimpleName();

    public interface OnDialogActionListener {
        public void onCloseClicked();
        public void onRadioOptionChanged(boolean checked);
    }

    public VideoCallUpliveSetDialog.OnDialogActionListener listener;

    public ImageButton closeButton;
    public LinearLayout radioOptionContainer;
    public BaseImageView radioButton;
    public LMTextView radioText;
    /**
     * It starts false. Inside this class only the option click changes it, and it is read again on
     * each restore.
     */
    public boolean selected = false;
    public static final String tipText
            = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant188)
                .setContentView(R.layout.dialog_video_call_uplive_set)
                .setGestureMode(2)
                .setBackgroundAlpha(0.5f)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        closeButton = (ImageButton) findDialogView(R.id.btn_close);
        BaseImageView topImage = (BaseImageView) findDialogView(R.id.top_image);
        LMTextView title = (LMTextView) findDialogView(R.id.allow_income);
        LMTextView description = (LMTextView) findDialogView(R.id.allow_income_content);
        radioOptionContainer = (LinearLayout) findDialogView(R.id.radio_option_container);
        radioButton = (BaseImageView) findDialogView(R.id.radio_button);
        radioText = (LMTextView) findDialogView(R.id.radio_text);

        // Drawing before the click handlers are wired makes the first frame match selected.
        updateRadioState();

        if(closeButton != null){
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onCloseClicked();
                    }
                    dismiss();
                }
            });
        }

        if(radioOptionContainer != null){
            radioOptionContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: false becomes true, the select icon and start_video_call text are
                    // drawn, onRadioOptionChanged(true) fires, and the dialog closes.
                    selected = !selected;
                    updateRadioState();
                    if(listener != null){
                        listener.onRadioOptionChanged(selected);
                    }
                    dismiss();
                }
            });
        }
    }

    public final void updateRadioState(){
        // Only radioButton is null-checked, so the layout must have radio_text whenever it has
        // radio_button. Selected pairs the select icon with start_video_call. Otherwise the
        // unselect icon goes with end_video_call.
        if(radioButton != null){
            if(selected){
                radioButton.setImageResource(R.drawable.ic_new_purple_select);
                radioText.setText(ResourceManager.getInstance().getString(R.string.start_video_call));
            }else {
                radioButton.setImageResource(R.drawable.ic_new_unselect_purple);
                radioText.setText(ResourceManager.getInstance().getString(R.string.end_video_call));
            }
        }
    }
}
