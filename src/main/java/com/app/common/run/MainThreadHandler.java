/*
 * Gives static access to one lazily created Handler on the main looper and uses it to post, delay,
 * cancel or directly run work on the main thread.
 */
package com.app.common.run;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    public static Handler mainHandler;
    public static final Object sLock = new Object();

    /**
     * Creating and reading the handler both happen under sLock, so concurrent first callers end up
     * sharing a single Handler.
     */
    public static Handler getMainHandler() {
        Handler handler;
        synchronized (sLock) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        return handler;
    }

    public static void post(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    public static void postDelayed(Runnable runnable, long j10) {
        getMainHandler().postDelayed(runnable, j10);
    }

    public static void removeCallbacks(Runnable runnable) {
        getMainHandler().removeCallbacks(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        runOnMainThread(runnable);
    }

    /**
     * Runs synchronously when called on the main looper, so the runnable finishes before this
     * returns; otherwise it is queued and runs later.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (getMainHandler().getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }
}
