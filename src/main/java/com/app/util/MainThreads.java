/*
 * Static helpers that run work on the main thread through one handler bound to the main looper,
 * either at once, after a delay, or when the main queue goes idle.
 */
package com.app.util;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreads {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public static void post(Runnable runnable) {
        if (runnable != null) {
            mainHandler.post(runnable);
        }
    }

    public static void postDelayed(long j, Runnable runnable) {
        mainHandler.postDelayed(runnable, j);
    }

    public static void postWhenIdle(Runnable runnable) {
        RunnableIdleHandler runnableIdleHandler = new RunnableIdleHandler(runnable, 0);
        if (isMainThread()) {
            // Idle handlers belong to the calling thread's queue, so this is added directly only
            // on the main thread; elsewhere it is handed over by a posted runnable.
            Looper.myQueue().addIdleHandler(runnableIdleHandler);
        } else {
            post(new DispatchRunnable(runnableIdleHandler, 4));
        }
    }

    public static void postDelayedWhenIdle(long j, Runnable runnable) {
        RunnableIdleHandler runnableIdleHandler = new RunnableIdleHandler(runnable, 1);
        LMThreadUtil$1 lMThreadUtil$1 = new LMThreadUtil$1(runnableIdleHandler);
        if (isMainThread()) {
            mainHandler.postDelayed(lMThreadUtil$1, j);
        } else {
            // Off the main thread the delay starts only once the posted runnable runs there, not
            // at call time.
            post(() -> mainHandler.postDelayed(lMThreadUtil$1, j));
        }
    }
}
