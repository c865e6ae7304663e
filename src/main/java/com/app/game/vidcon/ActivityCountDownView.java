/*
 * A text view that displays a countdown as optional hours followed by minutes and seconds.
 * formatCountDown builds the whole string on each call, taking its format patterns and separators
 * from StringDecoder, StringDecryptor and KeyedValueHelpers. It is called by the timer subclass on
 * every tick and by updateTime for a direct value. The public countDownListener is read by that
 * timer subclass, and stop cancels and drops whatever timer is held in the timer field. setTime
 * only stores remainingTime.
 */
package com.app.game.vidcon;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;

public class ActivityCountDownView extends LMTextView {
    public static final int ZERO;
    /**
     * Null means no callbacks; the timer subclass checks it before each onTick and
     * onCountDownFinish.
     */
    public ActivityCountDownView.CountDownListener countDownListener;
    /** The time the next countdown starts from, in ms. */
    public long remainingTime;
    public CountDownTimer timer;

    static {
        ZERO = 0;
    }

    // The hour part is only shown while hours remain.
    public static void formatCountDown(ActivityCountDownView view, long hours, long minutes, long seconds) {
        StringBuilder builder = new StringBuilder();
        // Zero or negative hours skip both the hour value and its separator, so 0 h 5 m 3 s
        // renders only the minute and second parts.
        if (hours > 0L) {
            builder.append(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hours));
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        }

        // Minutes and seconds are always appended, even when zero, each through its own format
        // pattern.
        builder.append(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), minutes));
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), seconds));
        // setText replaces the whole text, so each call rewrites the countdown rather than adding
        // to it.
        view.setText(builder.toString());
    }

    public void setCountDownListener(ActivityCountDownView.CountDownListener listener) {
        this.countDownListener = listener;
    }

    public void setTime(long time) {
        this.remainingTime = time;
    }

    public void updateTime(long hours, long minutes, long seconds) {
        formatCountDown(this, hours, minutes, seconds);
    }

    /** Stops the running countdown, if any. */
    public void stop() {
        if (this.timer != null) {
            this.timer.cancel();
            // Clearing the field makes a second stop call do nothing.
            this.timer = null;
        }
    }

    public ActivityCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected ActivityCountDownView() {
        super(null);
    }

    /**
     * onTick gets the raw milliseconds left; onCountDownFinish comes after the view already shows
     * zeros.
     */
    public interface CountDownListener {
        void onCountDownFinish();

        void onTick(long millisUntilFinished);
    }
}
