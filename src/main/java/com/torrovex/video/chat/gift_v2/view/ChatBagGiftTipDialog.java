/*
 * Shows a centered, cancelable tip about using bag gifts, with a toggleable image acting as a
 * checkbox and two buttons. Each button reports the checkbox state, plus whether it was the
 * confirm button, to selectListener and then dismisses the dialog, so selectListener must be
 * assigned before either button is pressed.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.app.ConstantStrings;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * 背包礼物使用提示
 */
public class ChatBagGiftTipDialog extends LMDialogProxy {

    @Override
    public final Showable createDialog(Context context) {
        final int layoutResId = R.layout.chat_bag_gift_tip_dialog;
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.DLG_CHAT_BAG_GIFT_TIP)
                .setContentView(layoutResId,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onAttached() {
        LMCommonImageView imageView = (LMCommonImageView) findViewById(R.id.iv_bag_gift_image_select);
        // The checkbox starts checked each time the dialog attaches, so the reported state is true
        // unless the user taps it.
        imageView.setSelected(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelect = imageView.isSelected();
                imageView.setSelected(!isSelect);
            }
        });
        findViewById(R.id.tv_bag_gift_tip_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports (checked, true); the cancel button below reports (checked,
                // false).
                selectListener.select(imageView.isSelected(), true);
                dismiss();
            }
        });
        findViewById(R.id.tv_bag_gift_tip_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectListener.select(imageView.isSelected(), false);
                dismiss();
            }
        });

    }

    /**
     * Read on each button click, not when the dialog is built.
     */
    public SelectImageLister selectListener;

    public ChatBagGiftTipDialog(Context context) {
        super(context);
    }

    /**
     * isSelect carries the checkbox state at click time, and isConfirm tells the confirm button
     * (true) from the cancel button (false).
     */
    public interface SelectImageLister{
        void select(boolean isSelect, boolean isConfirm);
    }

}
