/*
 * Provides static entry points for background work. A shared pool of four threads, built once when
 * the class loads, takes tasks through executeTask. runInThread and runInThreadWithPriority
 * instead start a new dedicated thread on each call. The static block also starts a looper thread
 * and attaches a log listener to the pool.
 */
package com.app.common.run;

import android.os.Handler;

import com.app.common.util.LooperThread;
import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import strings.StringCombiner;

public abstract class BackgroundTasks {
    /**
     * Core and maximum size are both 4 and the LinkedBlockingQueue is unbounded, so at most four
     * tasks run at once and extra tasks wait in the queue instead of being rejected.
     */
    public static final ExecutorService executor;

    static {
        LooperThread looperThread = new LooperThread(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        looperThread.start();
        new Handler(looperThread.getLooper());
        executor = new BackgroundThreadPool$MonitorThreadPoolExecutor(4, 4, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // The computed pool size is not used.
        Math.min(availableProcessors < 2 ? 2 : availableProcessors, 4);
        BackgroundThreadPool$OnThreadPoolLogListener logListener = new BackgroundTasks$1();
        BackgroundThreadPool$MonitorThreadPoolExecutor.attachLogListener((BackgroundThreadPool$MonitorThreadPoolExecutor) executor, logListener);
    }

    /**
     * A null runnable is dropped silently; ThreadPoolExecutor.execute would throw
     * NullPointerException for it.
     */
    public static void executeTask(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }

    public static void runInThread(Runnable runnable, String str) {
        runInThreadWithPriority(runnable, str, 10);
    }

    /**
     * Each call creates and starts its own PriorityThread rather than using the pool; runInThread
     * passes priority 10.
     */
    public static void runInThreadWithPriority(Runnable runnable, String str, int i10) {
        new PriorityThread(runnable, str).setThreadPriority(i10).start();
    }
}
