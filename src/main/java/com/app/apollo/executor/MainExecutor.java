package com.app.apollo.executor;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread executor of the event engine: tasks from its worker threads (results, timer ticks, callbacks
 * to the pages) run on the main thread.
 */
public final class MainExecutor {

    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs the task at once when called on the main thread, else posts it there. */
    public static void execute(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /** Posts the task to the main thread; it runs after the messages already queued. */
    public static void post(Runnable runnable) {
        MainThreadExecutor$Holder.getInstance().handler.post(runnable);
    }
}
