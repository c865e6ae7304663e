/*
 * Shows the time left on a private paid live session as a countdown and reports when it runs out.
 * startCountDown reads the expiration in seconds and starts a timer that ticks once a minute. Each
 * tick of that timer starts a one-second timer from the time left and stores it in the same
 * countDownTimer field. Both timers write formatted text into remainTextView. When a timer
 * finishes, it checks that shared field through getCountDownTime and only hides the text and calls
 * the listener when nothing is left.
 */
package com.app.live.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.PrivateLivePrivilegeResult;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;

import java.util.Locale;

/**
 * 私密直播付费剩余时间倒计时View
 */
public class StartUpLivePayLayout extends ConstraintLayout {
    public final View rootView;

    public final TextView remainTextView;

    public OnFinishListener onFinishListener;

    /**
     * Holds whichever timer was started last. getCountDownTime and both finish callbacks read it,
     * so replacing it changes which timer the finish check consults.
     */
    public CountDownTimeFormatter countDownTimer;

    public interface OnFinishListener {
        void onFinish();
    }

    public StartUpLivePayLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        rootView = LayoutInflater.from(context).inflate(R.layout.layout_start_uplive_pay, this);
        remainTextView = rootView.findViewById(R.id.tv_pay_remain);
    }

    /**
     * Returns the milliseconds left on the current timer, or 0 when none is set.
     */
    private long getCountDownTime() {
        if (countDownTimer != null) {
            return countDownTimer.getLeftTimeMillion();
        }
        return 0;
    }

    // 剩余秒数格式化为时、分、秒
    public static String formatCountDown(long time) {
        // Splits whole seconds into parts, e.g. 3725 gives hour 1, rest 125, minute 2 and second
        // 5.
        long hour = time / 3600;
        long rest = time % 3600;
        long minute = rest / 60;
        long second = rest % 60;
        // Each part is formatted with the same decoded pattern before being placed into the
        // resource string.
        String mili = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return ResourceManager.getInstance().formatString(
                R.string.private_live_count_down_second,
                String.format(Locale.US, mili, hour),
                String.format(Locale.US, mili, minute),
                String.format(Locale.US, mili, second)
        );
    }

    public final void startCountDown(PrivateLivePrivilegeResult result, OnFinishListener l) {
        // Nothing happens for a missing result, a missing room or a non-private room; the listener
        // and any running timer are left as they were.
        if (result == null
                || result.payRoom == null
                || result.payRoom.getIs_private() == 0) {
            return;
        }
        onFinishListener = l;
        long time = result.payRoom.getExpiration();
        // 取消上一次倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 计时
        if (time != 0) {
            // Expiration is in seconds, so it is scaled to milliseconds. With a zero expiration no
            // timer is created and the field stays null.
            countDownTimer = new CountDownTimeFormatter(time * 1000, 60000);
            countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                @Override
                public void onTick(long leftTime) {
                    long remain = leftTime/1000;
                    String text = formatCountDown(remain);
                    if (remainTextView != null) {
                        remainTextView.setText(text);
                    }
                    // Restarts at one-second steps from the truncated remaining seconds, e.g.
                    // 125400 ms left becomes 125 s, so the display then updates every second.
                    countDownTimer = new CountDownTimeFormatter(remain * 1000, 1000);
                    countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                        @Override
                        public void onTick(long leftTime) {
                            String text = formatCountDown(leftTime / 1000);
                            if (remainTextView != null) {
                                remainTextView.setText(text);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // By now the field holds the one-second timer, so this acts only once
                            // that timer reports zero milliseconds left.
                            if (getCountDownTime() == 0) {
                                if (remainTextView != null) {
                                    remainTextView.setVisibility(GONE);
                                }
                                if (onFinishListener != null) {
                                    onFinishListener.onFinish();
                                }
                            }
                        }
                    });
                    countDownTimer.start();
                }

                @Override
                public void onFinish() {
                    // Same end handling as the one-second timer: hide the text and notify only
                    // when the timer in the field has no time left.
                    if (getCountDownTime() == 0) {
                        if (remainTextView != null) {
                            remainTextView.setVisibility(GONE);
                        }
                        if (onFinishListener != null) {
                            onFinishListener.onFinish();
                        }
                    }
                }
            });
            countDownTimer.start();
        }
    }
}
