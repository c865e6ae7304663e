/*
 * Keeps one main-looper Handler in a singleton and at most one pending DelayManager$1 on it. Each
 * scheduleAfter call cancels the task from the previous call before posting a new one, so only the
 * latest call's task can run.
 */
package com.torrovex.video.chat.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts a delayed task on the main thread, replacing any task still pending.
 */
public final class DelayManager {
    public static DelayManager instance;

    public Handler handler;

    public Runnable pendingTask;

    public static DelayManager getInstance() {
        if (instance == null) {
            instance = new DelayManager();
            if (instance.handler == null) {
                instance.handler = new Handler(Looper.getMainLooper());
            }
        }
        return instance;
    }

    /**
     * delaySeconds is turned into milliseconds, so 3 gives 3000; 0 posts the task for the next
     * turn of the main loop.
     */
    public final void scheduleAfter(int delaySeconds) {
        Runnable previousTask = pendingTask;
        Handler mainHandler = handler;

        if (previousTask != null) {
            mainHandler.removeCallbacks(previousTask);
        }

        pendingTask = new DelayManager$1(this);

        mainHandler.postDelayed(pendingTask, delaySeconds * 1000);
    }
}
