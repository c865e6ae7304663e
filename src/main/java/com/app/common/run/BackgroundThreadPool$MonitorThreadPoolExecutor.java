/*
 * A ThreadPoolExecutor whose threads come from a NamedThreadFactory and which can hold a listener
 * for finished-task records. The execute, beforeExecute and afterExecute overrides only call the
 * superclass, so scheduling behaves as in a plain ThreadPoolExecutor. BackgroundTasks constructs
 * the pool first and then sets the listener through the static attachLogListener.
 */
package com.app.common.run;

import com.app.live.StringDecryptor;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import strings.StringCombiner;

class BackgroundThreadPool$MonitorThreadPoolExecutor extends ThreadPoolExecutor {
    private final boolean TRACE_ENABLE = false;
    /**
     * Null until attachLogListener is called, since the constructor does not take a listener.
     */
    private BackgroundThreadPool$OnThreadPoolLogListener onThreadPoolLogListener;
    private final Map<Runnable, BackgroundThreadPool$RunnableInfo> runnableInfoMap = new ConcurrentHashMap<>();

    /**
     * Static entry point to the private setter; each call replaces any earlier listener rather
     * than adding another.
     */
    public static void attachLogListener(BackgroundThreadPool$MonitorThreadPoolExecutor backgroundThreadPool$MonitorThreadPoolExecutor, BackgroundThreadPool$OnThreadPoolLogListener backgroundThreadPool$OnThreadPoolLogListener) {
        backgroundThreadPool$MonitorThreadPoolExecutor.setOnThreadPoolLogListener(backgroundThreadPool$OnThreadPoolLogListener);
    }

    private void setOnThreadPoolLogListener(BackgroundThreadPool$OnThreadPoolLogListener backgroundThreadPool$OnThreadPoolLogListener) {
        this.onThreadPoolLogListener = backgroundThreadPool$OnThreadPoolLogListener;
    }

    /**
     * Parameters are core size, maximum size, keep-alive time, its unit and the work queue, in
     * ThreadPoolExecutor order; each pool gets its own NamedThreadFactory and so its own pool
     * number.
     */
    public BackgroundThreadPool$MonitorThreadPoolExecutor(int i10, int i11, long j10, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        super(i10, i11, j10, timeUnit, blockingQueue, new NamedThreadFactory(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
    }

    public void afterExecute(Runnable runnable, Throwable th2) {
        super.afterExecute(runnable, th2);
    }

    public void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
    }

    public void execute(Runnable runnable) {
        super.execute(runnable);
    }
}
