/*
 * Shows a guide dialog whose OK button counts down from five seconds and closes the dialog when
 * the count reaches zero. createDialog builds the dialog from its layout. onAttached then binds
 * the OK and close views and starts the timer. Tapping either view dismisses early and cancels the
 * timer, and onDetached cancels it again so no later tick can rewrite the OK text.
 */
package com.live.lmaimode.dialog;

import android.content.Context;
import android.view.View;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.live.lmaimode.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AIChatGuideDialog extends LMDialogProxy implements View.OnClickListener {

    public LMTextView okText;
    public LMCommonImageView closeImage;
    public CountDownTimeFormatter countDownTimer;

    /**
     * Passes null to the proxy; the real dialog is built later by createDialog with the Context it
     * is given.
     */
    protected AIChatGuideDialog() {
        super(null);
    }

    @Override
    public final Showable createDialog(Context activity) {
        Showable showable = new LMDialog.Builder<>(activity)
                .setIdentifyId(ConstantStrings.AI_CHAT_GUIDE_DIALOG_ID)
                .setContentView(R.layout.ai_chat_renew_guide_layout)
                .build();
        return showable;
    }

    @Override
    public final void onAttached() {
        okText = (LMTextView) findViewById(R.id.tv_ok);
        okText.setOnClickListener(this);
        closeImage = (LMCommonImageView) findViewById(R.id.close_img);
        closeImage.setOnClickListener(this);

        // Counts down on the OK button and closes the dialog when finished
        countDownTimer = new CountDownTimeFormatter(5000);
        countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4,700 ms left shows "4" and the label only ever
                // shows whole seconds rounded down.
                String time = millisUntilFinished / 1000 + "";
                okText.setAppText(ResourceManager.getInstance().formatString(R.string.live_ai_guide_ok, time));
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        });
        countDownTimer.start();
    }

    @Override
    public final void onDetached() {
        cancelCountDown();
    }

    @Override
    public final void onClick(View v) {
        if (v == closeImage || v == okText) {
            dismiss();
            // Detaching after dismiss also reaches cancelCountDown, so a button tap can cancel the
            // timer twice.
            cancelCountDown();
        }
        // Tracks every click, including clicks on views other than the two handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void cancelCountDown() {
        // The timer is null until onAttached runs, so a detach before attach skips the cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
