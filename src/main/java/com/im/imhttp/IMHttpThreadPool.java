/*
 * Runs queued HTTP requests on a small set of worker threads. submit wraps a request, its response
 * buffer and a callback in an IMHttpRunner, appends it to taskQueue under that list's lock, wakes
 * one waiting worker, and may start a new thread. activeCount is raised before each thread starts
 * and lowered when that thread's run loop ends. Workers take tasks from the front of the queue,
 * run them outside the lock, and end after an idle wait unless they are the last active core
 * worker. taskQueue is also the monitor for wait and notify, so both submit and the workers hold
 * its lock whenever they touch it.
 */
package com.im.imhttp;

import com.app.live.StringDecryptor;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class IMHttpThreadPool {
    /**
     * Workers counted as started. submit increments it before a thread starts and each Worker's
     * finally block decrements it, so the count also covers a thread that is still starting up.
     */
    public final AtomicInteger activeCount = new AtomicInteger(0);
    /**
     * Workers loop only while this is true; a worker busy running a task sees a change only after
     * that task returns.
     */
    public final AtomicBoolean running = new AtomicBoolean(true);
    public int maxPoolSize = 4;
    public int corePoolSize = 1;
    public final ArrayList taskQueue;

    /**
     * Clamps n into 1..4 for the core size. maxPoolSize becomes the larger of 4 and that value, so
     * after the clamp it is 4. Example: n = 0 gives core 1 and n = 7 gives core 4, both with max
     * 4.
     */
    public IMHttpThreadPool(final int n) {
        final ArrayList arrayList = new ArrayList();
        this.taskQueue = new ArrayList();
        if (n < 1) {
            this.corePoolSize = 1;
        } else if (n > 4) {
            this.corePoolSize = 4;
        } else {
            this.corePoolSize = n;
        }
        if (4 < this.corePoolSize) {
            this.maxPoolSize = this.corePoolSize;
        } else {
            this.maxPoolSize = 4;
        }
    }

    /**
     * Starts one thread running a Worker with a 10000 ms idle wait; b marks it as an extra worker
     * and also picks which decrypted name the thread gets. The caller must already have counted it
     * in activeCount.
     */
    public final void startWorker(final boolean b) {
        final Worker target = new Worker(b, 10000);
        final Thread thread = new Thread(target);
        String decrypt;
        if (b) {
            decrypt = StringDecryptor.decrypt("", "");
        } else {
            decrypt = StringDecryptor.decrypt("", "");
        }
        thread.setName(decrypt);
        thread.start();
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Returns false without queuing when the request fails isInvalid; otherwise it queues the task
     * and returns true. The task runs later on a worker thread, so the response is not yet filled
     * when this returns.
     */
    public final boolean submit(final MultipartRequest multiPartRequest, final ResponseBuffer responseBuffer, final Callback cmHttpThreadPool$CMHttpThreadTaskExecutor) {
        if (multiPartRequest.isInvalid()) {
            return false;
        }
        final IMHttpRunner cmHttpThreadPool$CMHttpThreadTask = new IMHttpRunner(multiPartRequest, responseBuffer, cmHttpThreadPool$CMHttpThreadTaskExecutor);
        synchronized (this.taskQueue) {
            final ArrayList taskQueue = this.taskQueue;
            taskQueue.add(cmHttpThreadPool$CMHttpThreadTask);
            // notify wakes at most one worker blocked in wait; if none is waiting, the growth rule
            // below decides whether a new thread is needed.
            taskQueue.notify();
            boolean b = (this.corePoolSize <= 0);
            boolean b2;
            final int value = this.activeCount.get();
            // Start another worker while pending tasks outnumber the active workers
            if (this.taskQueue.size() <= value) {
                b2 = false;
            } else if (value > 0 && value >= this.corePoolSize) {
                if (value < this.maxPoolSize) {
                    b = true;
                    b2 = true;
                } else {
                    b2 = false;
                }
            } else {
                b2 = true;
            }
            if (b2) {
                // Incremented under the queue lock before the thread runs, so the next submit
                // already counts this worker and does not start another thread for the same
                // backlog.
                this.activeCount.incrementAndGet();
                this.startWorker(b);
            }
            return true;
        }
    }

    public IMHttpThreadPool() {
        final ArrayList arrayList = new ArrayList();
        this.taskQueue = new ArrayList();
    }

    /** Told when a queued request has run, with the runner that holds its outcome. */
    public interface Callback {
        void apply(IMHttpRunner runner);
    }

    /**
     * Takes queued requests one by one and runs them. A worker that finds the queue empty waits
     * up to idleMillis for more; then it ends, unless it is the last core worker.
     */
    private final class Worker implements Runnable {
        /**
         * True for workers started beyond the core size; such a worker ends after one idle wait
         * that leaves the queue empty.
         */
        private final boolean extra;
        private final long idleMillis;

        Worker(boolean extra, long idleMillis) {
            this.extra = extra;
            this.idleMillis = idleMillis;
        }

        @Override
        public void run() {
            try {
                while (running.get()) {
                    IMHttpRunner task = null;
                    synchronized (taskQueue) {
                        // Waits only when the queue is empty; the timeout lets the worker check
                        // running and the queue again even without a notify.
                        if (taskQueue.isEmpty()) {
                            try {
                                taskQueue.wait(idleMillis);
                            } catch (InterruptedException e) {
                                // Restores the interrupt flag and ends the worker; the finally
                                // block still lowers activeCount.
                                Thread.currentThread().interrupt();
                                return;
                            }
                        }
                        if (!taskQueue.isEmpty()) {
                            task = (IMHttpRunner) taskQueue.remove(0);
                        } else if (extra || activeCount.get() > 1) {
                            return;
                        }
                    }
                    if (task != null) {
                        // Runs outside the lock, so other workers can take tasks and submit can
                        // queue while this request is in progress.
                        task.run();
                    }
                }
            } finally {
                activeCount.decrementAndGet();
            }
        }
    }
}
