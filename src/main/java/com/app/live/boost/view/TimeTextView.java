/*
 * A text view that shows a days/hours/minutes/seconds countdown and is itself the Runnable that
 * drives it. Each run ticks one second off the fields, borrowing from the next larger unit, then
 * redraws through getTimeFormat and reposts itself one second later. When the count passes zero it
 * notifies the listener once and stops. Detaching from the window or setting fixedText also stops
 * the loop.
 */
package com.app.live.boost.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMAppCompatTextView;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import base.app.util.context.AppContextHolder;

public class TimeTextView extends LMAppCompatTextView implements Runnable {

    /**
     * Holds the last total passed to setTime; the per-tick countdown changes only
     * days/hours/minutes/seconds and leaves this field as it was.
     */
    public long time;
    public long days;
    public long hours;
    public long minutes;
    public long seconds;
    /**
     * Once true, run returns at its start and never reposts. It is set on detach and when the
     * countdown passes zero.
     */
    public boolean finished = false;
    /** Set when the view shows a fixed label instead of a countdown: the count leaves its text alone. */
    public boolean fixedText = false;
    public CountTimeListener countTimeListener;

    public interface CountTimeListener {
        void onCountFinished();
    }

    public TimeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Splits a total number of seconds into units, e.g. 90061 gives days 1 (86400), hours 1
     * (3600), minutes 1 (60) and seconds 1.
     */
    private void setTime(long times) {
        long now = System.currentTimeMillis() / 1000;
        time = times;
        days = times / 86400;
        hours = (times - days * 86400) / 3600;
        minutes = (times - days * 86400 - hours * 3600) / 60;
        seconds = times - days * 86400 - hours * 3600 - minutes * 60;
    }

    public long getTime() {
        return time;
    }

    /**
     * The day part is added only when days > 0 and the hour part only when hours > 0, but minutes
     * and seconds are always appended. Locale.US keeps the formatted digits ASCII.
     */
    public String getTimeFormat() {
        StringBuffer sb = new StringBuffer();
        String sDay = AppContextHolder.get().getString(R.string.guard_days);
        if (days > 0) {
            sb.append(days);
            sb.append(" ");
            sb.append(sDay);
            sb.append(" ");
        }
        if (hours > 0) {
            sb.append(String.format(Locale.US, xorDecode(new byte[] {}, new byte[] {126, -77}), hours));
        }
        sb.append(String.format(Locale.US, xorDecode(new byte[] {}, new byte[] {-98, -32}), minutes, seconds));
        return sb.toString();
    }

    // XOR-decodes the data with the repeating key
    private static String xorDecode(byte[] data, byte[] key) {
        for (int i = 0, j = 0; i < data.length; i++, j++) {
            if (j >= key.length) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A callback still in the queue will then return early instead of reposting, which ends
        // the loop once the view leaves the window.
        finished = true;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void run() {
        // A fixed label stops the loop here, so the countdown never overwrites it.
        if (finished || fixedText) {
            return;
        }
        // Each unit that drops below zero borrows from the next one. For example, 0d 0h 1m 0s
        // becomes 0m 59s. At 0d 0h 0m 0s every unit wraps and days reaches -1, which fires the
        // listener once and sets finished.
        seconds--;
        if (seconds < 0) {
            minutes--;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                hours--;
                if (hours < 0) {
                    hours = 23;
                    days--;
                    if (days < 0) {
                        // 时间到
                        if (countTimeListener != null) {
                            countTimeListener.onCountFinished();
                        }
                        finished = true;
                    }
                }
            }
        }
        // The text is redrawn on every tick, including the final one that sets finished.
        setText(getTimeFormat());
        if (!finished) {
            // Schedules the next tick in 1000 ms only while the countdown is still running.
            postDelayed(this, 1000);
        }
    }


    public void setCountTimeListener(CountTimeListener countTimeListener) {
        this.countTimeListener = countTimeListener;
    }
}
