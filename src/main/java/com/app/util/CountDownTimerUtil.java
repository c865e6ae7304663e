package com.app.util;

import android.os.Looper;
import android.os.SystemClock;

/**
 * A count-down whose ticks come from its handler (CountDownTimerUtil$1) on the main thread: onTick every
 * interval with the time left, onFinish once the time is up; cancel() stops it, start() starts it again.
 */
public abstract class CountDownTimerUtil {
    public final long millisInFuture;
    public final long countdownInterval;
    public long stopTimeInFuture;
    public boolean cancelled = false;
    public final CountDownTimerUtil$1 handler = new CountDownTimerUtil$1(this, Looper.getMainLooper());

    public CountDownTimerUtil(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public static boolean isCancelled(CountDownTimerUtil timer) {
        return timer.cancelled;
    }

    public static long getStopTimeInFuture(CountDownTimerUtil timer) {
        return timer.stopTimeInFuture;
    }

    public static long getCountdownInterval(CountDownTimerUtil timer) {
        return timer.countdownInterval;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(1);
    }

    public final synchronized CountDownTimerUtil start() {
        cancelled = false;
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
