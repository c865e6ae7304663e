/*
 * Builds and wires an invite dialog for a lucky card. createDialog builds it from the
 * first-recharge invite layout under a fixed dialog id. onAttached then looks up the avatar,
 * nickname, gift, coin and count views and registers this object as the send button's click
 * handler. onClick reports each click to analytics. onAttached relies on the layout already being
 * in place, since every lookup goes through findViewById.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LuckyCardInviteDialog extends LMDialogProxy implements View.OnClickListener {

    /**
     * Set in onAttached; onClick compares the clicked view against it by reference, so it stays
     * null until the dialog is attached.
     */
    public LMTextView sendButton;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.luckyCardInviteDialogId)
                .setContentView(R$layout.dialog_first_recharge_invite)
                .setGestureMode(2).build();
    }

    @Override
    public final void onAttached() {

        LMCommonImageView faceImg = (LMCommonImageView) findViewById(R$id.face_img);
        LMTextView nicknameTxt = (LMTextView) findViewById(R$id.nickname_tv);
        FrescoImageWarpper giftImg = (FrescoImageWarpper) findViewById(R$id.gift_iv);
        TextView  coinValueTxt = (TextView) findViewById(R$id.coin_value_tv);
        TextView  giftNumberTxt = (TextView) findViewById(R$id.gift_count_tv);
        sendButton = (LMTextView) findViewById(R$id.send_tv);
        // Registering this object means its onClick receives the send button's taps.
        sendButton.setOnClickListener(this);

        dismiss();
    }

    @Override
    public final void onClick(View v) {
        // A rapid repeat tap on the send button is tracked and then returns early; every other
        // click falls through to the tracking call below.
        if (v == sendButton && AppHelper.isRapidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected LuckyCardInviteDialog() {
        super(null);
    }

    /**
     * Callback that receives the text to be sent.
     */
    public interface OnSendClickListener {
        void onClickSend(String text);
    }
}
