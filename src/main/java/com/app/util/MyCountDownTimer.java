package com.app.util;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * A count-down that tells its listener each tick and the end, and keeps the time that is left.
 */
public class MyCountDownTimer {

    public interface CountDownLitener {
        void onFinish();

        void onTick(long j);
    }

    private final long millisInFuture;
    private final long countDownInterval;
    private CountDownTimer timer;
    public CountDownLitener listener;
    private long leftTimeMillion;

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.leftTimeMillion = millisInFuture;
    }

    public void setCountDownListener(CountDownLitener listener) {
        this.listener = listener;
    }

    /** Starts (or starts again) from the whole time. */
    public synchronized void start() {
        cancel();
        leftTimeMillion = millisInFuture;
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                leftTimeMillion = millisUntilFinished;
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                leftTimeMillion = 0L;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Milliseconds left until the end. */
    public long getLeftTimeMillion() {
        return leftTimeMillion;
    }

    /** Whole days in a number of seconds. */
    public static long getDays(long seconds) {
        return seconds / 86400L;
    }

    public static long toDays(long seconds) {
        return getDays(seconds);
    }

    /** Seconds as hh:mm:ss, or mm:ss under an hour. */
    public static String formatTime(int seconds) {
        int s = Math.max(seconds, 0);
        int hours = s / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, (s % 3600) / 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** Seconds as mm:ss, the minutes counted whole. */
    public static String formatString(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
