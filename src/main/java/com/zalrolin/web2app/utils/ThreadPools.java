/*
 * Creates one shared ThreadPoolExecutor at class load and exposes it together with an initialized
 * flag. During static init the flag still holds its default false, so the pool is always built and
 * the flag then ends up true. Core and maximum sizes scale with the processor count. Idle threads
 * above the core size exit after one second.
 */
package com.zalrolin.web2app.utils;

import com.app.util.ConfigurableThreadFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {

    public static final boolean initialized;

    public static final ThreadPoolExecutor executor;

    static {
        final int coreCount = Runtime.getRuntime().availableProcessors();
        final long seconds = 1;
        final TimeUnit TIME_UNIT = TimeUnit.SECONDS;

        // the flag is read through the class name; both finals are assigned once at the end
        ThreadPoolExecutor pool = null;
        boolean done = ThreadPools.initialized;
        if (!done) {
            new ThreadPoolExecutor(
                    coreCount * 4,
                    coreCount * 6,
                    seconds,
                    TIME_UNIT,
                    new LinkedBlockingQueue<>(),
                    new ThreadPoolManager.ExceptionThreadFactory()
            );

            // For 8 processors this gives 35 core threads and a maximum of 51.
            pool = new ThreadPoolExecutor(
                    coreCount * 4 + 3,     //最小线程数
                    coreCount * 6 + 3,    //最大线程数
                    seconds,    //闲置线程的等待时间
                    TIME_UNIT,
                    new LinkedBlockingQueue<>(),
                    new ConfigurableThreadFactory(1)
            );

            done = true;
        }
        executor = pool;
        initialized = done;
    }

}
