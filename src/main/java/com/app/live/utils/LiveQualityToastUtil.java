package com.app.live.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Watches the push bit rate of a live room against the expected quality: every check the callback
 * is told the quality state (1 good, 2 weak, 3 bad), and after bad quality lasts 30 s it is asked to
 * show the bad-network message (at most three times).
 */
public class LiveQualityToastUtil {
    public static final long CHECK_INTERVAL_MS = 5000L;

    public final LiveQualityToastUtil$LiveQualityCallBack callback;
    public final Handler handler;
    public final Runnable checkRunnable = new LiveQualityToastUtil$2(this);
    public final Runnable hideRunnable = new LiveQualityToastUtil$3(this);
    /** The expected bit rate; no check runs while it is 0. */
    public int quality;
    public int displayState = 1;
    public boolean toastShown;
    public int retryCount;

    public LiveQualityToastUtil(LiveQualityToastUtil$LiveQualityCallBack callback) {
        this.callback = callback;
        this.handler = new LiveQualityToastUtil$1(this, Looper.getMainLooper());
    }

    /** Starts checking against the given expected bit rate. */
    public void start(int quality) {
        this.quality = quality;
        this.retryCount = 0;
        this.toastShown = false;
        this.displayState = 1;
        scheduleToast();
    }

    /** Runs the next check after the interval. */
    public void scheduleToast() {
        handler.removeCallbacks(checkRunnable);
        handler.postDelayed(checkRunnable, CHECK_INTERVAL_MS);
    }

    public void stop() {
        handler.removeCallbacks(checkRunnable);
        handler.removeCallbacks(hideRunnable);
        toastShown = false;
    }
}
