/*
 * Shows a countdown as days, hours, minutes and seconds in four text views. setTime stores the
 * remaining milliseconds and must be called before startTimer, which creates a CountDownTimerBase
 * counting down from remainingTime in 1000 ms steps. Each tick splits the remaining milliseconds
 * into the four fields and passes the raw value to the listener. On finish, every field is set to
 * zero and the listener is told the countdown ended.
 */
package com.app.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimerBase;
import com.component.view.textview.LMTextView;

public class TimeCountDownView extends RelativeLayout {

    public static final int ZERO;
    public final LMTextView dayView;
    public final LMTextView hourView;
    public final LMTextView minuteView;
    public final LMTextView secondView;
    /**
     * Milliseconds that the next startTimer counts down from. Ticks do not update it.
     */
    public long remainingTime;
    /**
     * Replaced by each call to startTimer.
     */
    public CountDownTimerBase timer;
    /**
     * May be null; both timer callbacks check for that before calling it.
     */
    public CountDownListener countDownListener;

    static {
        ZERO = 0;
    }

    public TimeCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.time_count_down_layout, this);
        dayView = findViewById(R.id.time_count_down_day);
        hourView = findViewById(R.id.time_count_down_hour);
        minuteView = findViewById(R.id.time_count_down_min);
        secondView = findViewById(R.id.time_count_down_sec);
    }

    /**
     * Values are shown as plain numbers without padding, so 5 appears as 5, not 05.
     */
    public final void showTime(long day, long hour, long min, long sec) {
        dayView.setAppText(String.valueOf(day));
        hourView.setAppText(String.valueOf(hour));
        minuteView.setAppText(String.valueOf(min));
        secondView.setAppText(String.valueOf(sec));
    }

    public final void startTimer() {
        // A 1000 ms interval updates the display once a second.
        timer = new CountDownTimerBase(remainingTime, 1000) {
            @Override
            public void onFinish() {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                showTime(0, 0, 0, 0);
                if (countDownListener != null) {
                    countDownListener.onCountDownFinish();
                }
            }

            @Override
            public void onTick(long ms) {
                long rest = ms;
                // For example, 90061000 ms gives day 1 (86400000 ms), leaving 3661000 ms, which
                // splits into hour 1, min 1 and sec 1.
                long day = rest / (24 * 3600 * 1000);
                rest -= day * (24 * 3600 * 1000);
                long hour = rest / (3600 * 1000);
                rest -= hour * (3600 * 1000);
                long min = rest / (60 * 1000);
                rest -= min * (60 * 1000);
                // Any remainder under a second is dropped, so 1999 ms shows 1 second.
                long sec = rest / 1000;
                showTime(day, hour, min, sec);
                if (countDownListener != null) {
                    countDownListener.onTick(ms);
                }
            }
        };
        timer.start();
        // Zero or negative time shows all zeros right after the timer starts.
        if (remainingTime <= ZERO)
            showTime(0, 0, 0, 0);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public void setCountDownListener(CountDownListener listener) {
        this.countDownListener = listener;
    }

    public void setTime(long time) {
        remainingTime = time;
    }


    /**
     * Both callbacks are called from the timer. onTick receives the raw remaining milliseconds,
     * not the split fields.
     */
    public interface CountDownListener {

        void onCountDownFinish();

        void onTick(long ms);
    }
}
