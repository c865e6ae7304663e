/*
 * Shows a centered, cancelable dialog built from a fixed layout and fills it from an
 * NVIPToolsMsgContent read out of the saved arguments. onRestore sizes the frame, looks up the
 * views, wires the close icon and fills the image, title, description and button text. The close
 * icon and the button share one GiftDialogClickListener type, told apart by the code 0 or 1.
 */
package com.torrovex.video.chat.presenter.nviptools;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.app.ConstantStrings;
import com.app.immsg.msg.NVIPToolsMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import app.vcall.ui.GiftDialogClickListener;

public class NVIPSendGiftDialog extends LMDialogFragmentProxy {
    /**
     * Bundle key that onRestore uses to read the parcelable message content back out of the saved
     * arguments.
     */
    public static final String contentKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String TAG = "";

    public NVIPToolsMsgContent msgContent;
    public LMCommonImageView giftImage;
    public LMAppCompatTextView titleView;
    public LMAppCompatTextView contentView;
    public LMAppCompatTextView buttonView;

    public interface OnNVIPSendGiftListener{
        void onNVIPSendGift(String text);
    }

    /**
     * Callback type for a send-gift action that carries a text.
     */
    public OnNVIPSendGiftListener sendGiftListener;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.nvipSendGiftDialogId)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentView(R$layout.dialog_nvip_tools_send_gift_layout)
                .build();
    }

    @Override
    public final void onRestore(Bundle saveState) {
        getDialogFrame().setSize(-1,-2);
        Bundle bundle = getSavedArguments();
        if (bundle != null) {
            // Without saved arguments, msgContent stays null, so the views keep their layout
            // defaults and the button gets no click listener.
            msgContent = (NVIPToolsMsgContent) bundle.getParcelable(contentKey);
        }

        giftImage = (LMCommonImageView) findDialogView(R$id.iv_gift_img);
        titleView = (LMAppCompatTextView) findDialogView(R$id.tv_nvip_tools_dialog_title);
        contentView = (LMAppCompatTextView) findDialogView(R$id.tv_nvip_tools_dialog_content);
        buttonView = (LMAppCompatTextView) findDialogView(R$id.tv_nvip_tools_dialog_btn);
        LMCommonImageView iv_dialog_close = (LMCommonImageView) findDialogView(R$id.iv_dialog_close);
        // Code 0 marks the close icon; the button below is given code 1, so one listener type can
        // handle both clicks.
        iv_dialog_close.setOnClickListener(new GiftDialogClickListener(this,0));

        if (msgContent != null) {
            giftImage.displayImage(-1,msgContent.getImage());
            titleView.setAppText(msgContent.getTitle());
            contentView.setAppText(msgContent.getDesc());
            buttonView.setAppText(msgContent.getBtnContent());
            // Only set when content exists, so the button does nothing on an empty dialog.
            buttonView.setOnClickListener(new GiftDialogClickListener(this,1));
        }

    }
}
