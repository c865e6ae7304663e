/*
 * Shows a centered bounty-award dialog whose texts come from an H2HBountyAwardMsg, in a host
 * variant and a viewer variant. createDialog builds the dialog from a layout. onRestore then finds
 * the views, fills them from awardMsg and reports action code 3011 for the host or 3016 otherwise.
 * For a viewer, a five-second countdown updates the confirm button each second and dismisses the
 * dialog at the end; onDestroyed cancels it.
 */
package com.app.game.pk.bountygame.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import android.support.v4.media.a_2;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.H2HBountyAwardMsg;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class H2HBountyAwardDialog extends LMDialogFragmentProxy implements View.OnClickListener{
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
    /**
     * No constructor sets these public fields, so isHost and awardMsg must be assigned before
     * onRestore runs, because it reads awardMsg without a null check.
     */
    public boolean isHost;
    public H2HBountyAwardMsg awardMsg;

    public LMTextView titleView;
    public LMTextView contentView;
    public LMCommonImageView iconView;
    public LMTextView confirmButton;

    /**
     * Created only for viewers and stays null for the host, a case onDestroyed handles.
     */
    public CountDownTimeFormatter countDownTimer;


    @Override
    public final Showable createDialog(Context context) {
        // Dims the background to 0.6 alpha and uses the award dialog id for identification.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.DIALOG_ID_H2H_BOUNTY_AWARD)
                .setContentView(R$layout.dialog_h2h_bounty_life)
                .setBackgroundAlpha(0.6f)
                .setGravity(Gravity.CENTER)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        titleView = (LMTextView) findDialogView(R$id.tv_title);
        contentView = (LMTextView) findDialogView(R$id.tv_content);
        iconView = (LMCommonImageView) findDialogView(R$id.iv_icon);
        confirmButton = (LMTextView) findDialogView(R$id.tv_confirm);
        // The listener is attached before any text is set, so the button is clickable in both
        // variants.
        confirmButton.setOnClickListener(this);

        iconView.loadImage(0,awardMsg.getIcon());
        if(isHost){
            titleView.setAppText(awardMsg.getTitle());
            contentView.setAppText(awardMsg.getContentHost());
            // The host gets a fixed OK label and no countdown, so the dialog stays open until
            // clicked.
            confirmButton.setAppText(R$string.ok);
        }else {
            titleView.setAppText(awardMsg.getTitleUser());
            contentView.setAppText(awardMsg.getContentUser());

            // Runs 5000 ms with a 1000 ms interval; each tick divides the remaining milliseconds
            // by 1000 to get whole seconds, so 3999 ms shows 3.
            countDownTimer = new CountDownTimeFormatter(5000,1000);
            countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                @Override
                public void onTick(long milliesUtilFinish) {
                    confirmButton.setAppText(ResourceManager.getInstance().formatString(R$string.send_invite, a_2.n(new StringBuilder(), milliesUtilFinish / 1000, "")));
                }

                @Override
                public void onFinish() {
                    dismiss();
                }
            });
            // Sets a first label before start so the button is not left with layout text until the
            // first tick.
            confirmButton.setAppText(ResourceManager.getInstance().formatString(R$string.send_invite,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            countDownTimer.start();
        }
        if(isHost){
            ActionReporter.reportCode(3011);
        }else {
            ActionReporter.reportCode(3016);
        }
    }

    @Override
    public final void onDestroyed() {
        // Cancelling stops later ticks from writing to views of a destroyed dialog and stops
        // onFinish from calling dismiss again; setting the field to null makes a repeated call do
        // nothing.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == confirmButton){
            dismiss();
        }
        // Tracking runs for every clicked view; for the confirm button it runs after dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
