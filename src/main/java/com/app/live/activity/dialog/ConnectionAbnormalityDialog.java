/*
 * Shows a connection-failure dialog with restart, exit and close buttons. Whichever button is
 * pressed, the dialog reports that action to an OnActionListener and then dismisses itself. When
 * the dialog view is restored, a five-second CountDownTimer starts; each tick rewrites the exit
 * button label with the seconds left, and on expiry the timer calls onExit and dismisses, just as
 * if exit had been pressed. The timer is shared state: dismiss and onShow2 both cancel it and set
 * it to null, so the timed exit cannot run after either of them. Every listener call is skipped
 * while listener is null, so it must be set before the user or the timer acts.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$color;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ConnectionAbnormalityDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    public static final String dialogTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Receives the action picked by the user or by the timeout; optional, since every call site
     * checks it for null first.
     */
    public OnActionListener listener;
    public LMTextView restartButton;
    public LMTextView exitButton;
    public CountDownTimer countDownTimer;
    /**
     * Whole seconds left on the countdown, read by updateCountdownText; starts at 5 to match the
     * 5000 ms timer.
     */
    public int secondsLeft = 5;

    public interface OnActionListener {
        void onRestart();
        void onExit();
        // 关闭按钮点击回调
        void onClose();
    }

    @Override
    public final Showable createDialog(Context context) {
        return AnchorSubJsonUtils.buildDialog(
                new LMDialog.Builder<>(context)
                        .setIdentifyId(ConstantStrings.connectionAbnormalityDialogId),
                R$layout.dialog_connection_abnormality,
                false
        );
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // Any of these views may be missing from the layout, so each lookup is null-checked before
        // its click is routed to onClick.
        restartButton = (LMTextView) findDialogView(R$id.btn_restart);
        exitButton = (LMTextView) findDialogView(R$id.btn_exit);
        if (restartButton != null) {
            restartButton.setOnClickListener(this);
        }
        if (exitButton != null) {
            exitButton.setOnClickListener(this);
        }
        View closeButton = findDialogView(R$id.btn_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        // 5 秒倒计时，结束后自动退出
        countDownTimer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4300 ms remaining is shown as 4.
                secondsLeft = (int) (millisUntilFinished / 1000L);
                updateCountdownText(ConnectionAbnormalityDialog.this);
            }

            @Override
            public void onFinish() {
                // Forced to 0 because onFinish is not preceded by a tick at exactly zero, so
                // without this the label would stop at 1.
                secondsLeft = 0;
                updateCountdownText(ConnectionAbnormalityDialog.this);
                // A timeout counts as exit and fires the same callback as pressing the exit
                // button.
                if (listener != null) {
                    listener.onExit();
                }
                dismiss();
            }
        };
        countDownTimer.start();
    }

    @Override
    public final void onShow2() {
        // Stops the timer and drops it when onShow2 fires, so from then on neither its ticks nor
        // its timed exit run.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final void dismiss() {
        // Cancelling before super.dismiss keeps a pending tick or onFinish from updating the
        // closed dialog or calling onExit again. Setting it to null lets a repeated dismiss skip
        // this step.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }

    /**
     * Static so the anonymous timer can pass the dialog in explicitly. It rebuilds the exit button
     * text from two coloured spans: the purple exit label plus a space, then a grey part built
     * from secondsLeft. It does nothing when the exit button was not found.
     */
    public static void updateCountdownText(ConnectionAbnormalityDialog dialog) {
        if (dialog.exitButton != null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            // 前半部分
            String part1 = ResourceManager.getInstance().getString(R$string.connect_fail_exit) + " ";
            SpannableString ss1 = new SpannableString(part1);
            // 设置字体颜色
            int color1 = ContextCompat.getColor(dialog.exitButton.getContext(), R$color.purple);
            ss1.setSpan(new ForegroundColorSpan(color1), 0, ss1.length(), 0);
            ssb.append(ss1);

            // 后半部分
            String s = StringDecryptor.decrypt("", "");
            String part2 = androidx.work.impl.workers.a_2.C("", "", s, new StringBuilder().append(dialog.secondsLeft));
            SpannableString ss2 = new SpannableString(part2);
            // 设置字体颜色
            int color2 = ContextCompat.getColor(dialog.exitButton.getContext(), R$color.black99);
            ss2.setSpan(new ForegroundColorSpan(color2), 0, ss2.length(), 0);
            ssb.append(ss2);

            // 设置到TextView
            dialog.exitButton.setText(ssb);
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Each button reports its action first and then dismisses, and dismissing also cancels the
        // countdown, so the timer cannot fire onExit a second time.
        if (id == R$id.btn_close) {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        } else if (id == R$id.btn_restart) {
            if (listener != null) {
                listener.onRestart();
            }
            dismiss();
        } else if (id == R$id.btn_exit) {
            if (listener != null) {
                listener.onExit();
            }
            dismiss();
        }
        // Analytics click tracking runs for every click, including ids that match no branch above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
