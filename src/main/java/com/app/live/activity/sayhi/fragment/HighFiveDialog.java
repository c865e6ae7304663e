/*
 * Shows the high-five gift dialog built in createDialog and, when its call button is tapped, hands
 * the gift item held in user and the from value to listener, then closes. Callers set the three
 * public fields, and they are read at tap time, not when the dialog opens.
 */
package com.app.live.activity.sayhi.fragment;

import android.content.Context;
import android.os.Bundle;

import com.app.ConstantStrings;
import com.app.live.activity.sayhi.highfive.HighFiveManager;
import com.app.livesdk.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import app.gift.GiftDisplayItem;

/**
 * 显示高五礼物的对话框
 */
public class HighFiveDialog extends LMDialogFragmentProxy {

    public interface OnDialogListener {
        void onSendGift(GiftDisplayItem item, HighFiveManager.From from);
    }

    public OnDialogListener listener;

    public HighFiveManager.From from;

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // Dismisses whether or not a listener is set, so a tap always closes the dialog.
        findDialogView(R.id.callButton).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSendGift(user, from);
            }
            dismiss();
        });
    }

    public GiftDisplayItem user;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant211)
                .setContentView(R.layout.fragment_say_hi_high_five)
                .setGestureMode(2)
                .build();
    }

}
