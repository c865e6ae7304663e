/*
 * Supplies Fresco's image pipeline with five pools built once in the constructor. There is a
 * two-thread io pool, a decode pool and a background pool sized to the processor count, a
 * scheduled pool of the same size, and a single-thread lightweight pool. Each override only
 * returns a stored instance, so every caller of a given method shares one pool. The four
 * non-scheduled pools are FrescoThreadPoolExecutor instances, so commands given to their execute
 * method are wrapped before they run.
 */
package com.app.live.utils;

import com.app.live.StringDecryptor;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.PriorityThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FrescoExecutorSupplier implements ExecutorSupplier {
    public final FrescoThreadPoolExecutor ioExecutor;
    public final FrescoThreadPoolExecutor decodeExecutor;
    public final FrescoThreadPoolExecutor backgroundExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public final FrescoThreadPoolExecutor lightweightExecutor;

    public FrescoExecutorSupplier() {
        // Read once at construction. The decode, background and scheduled pools each get this many
        // threads, for example 8 on an eight-core device.
        int cores = Runtime.getRuntime().availableProcessors();
        // Core and maximum size are both 2 and the LinkedBlockingQueue has no capacity bound, so
        // the pool stays at 2 threads and further tasks wait in the queue. The 0 ms keep-alive
        // does not shrink core threads.
        ioExecutor = new FrescoThreadPoolExecutor(2,
                2, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(),
                new PriorityThreadFactory(10,
                        StringDecryptor.decrypt("", ""),
                        true));
        decodeExecutor = new FrescoThreadPoolExecutor(cores,
                cores, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(),
                new PriorityThreadFactory(10,
                        StringDecryptor.decrypt("", ""),
                        true));
        backgroundExecutor = new FrescoThreadPoolExecutor(cores,
                cores, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(),
                new PriorityThreadFactory(10,
                        StringDecryptor.decrypt("", ""),
                        true));
        scheduledExecutor = Executors.newScheduledThreadPool(cores,
                new PriorityThreadFactory(10,
                        StringDecryptor.decrypt("", ""),
                        true));
        // One thread, so lightweight tasks run one at a time in queue order.
        lightweightExecutor = new FrescoThreadPoolExecutor(1,
                1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(),
                new PriorityThreadFactory(10,
                        StringDecryptor.decrypt("", ""),
                        true));
    }

    @Override
    public final Executor forBackgroundTasks() {
        return backgroundExecutor;
    }

    @Override
    public final Executor forDecode() {
        return decodeExecutor;
    }

    @Override
    public final Executor forLightweightBackgroundTasks() {
        return lightweightExecutor;
    }

    /**
     * Storage reads, storage writes and thumbnail work all return this same pool and compete for
     * its two threads.
     */
    @Override
    public final Executor forLocalStorageRead() {
        return ioExecutor;
    }

    @Override
    public final Executor forLocalStorageWrite() {
        return ioExecutor;
    }

    @Override
    public final Executor forThumbnailProducer() {
        return ioExecutor;
    }

    @Override
    public final ScheduledExecutorService scheduledExecutorServiceForBackgroundTasks() {
        return scheduledExecutor;
    }
}
