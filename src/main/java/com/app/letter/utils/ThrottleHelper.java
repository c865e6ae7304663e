/*
 * Batches objects for a Consumer. A flush happens either on the thread that fills the batch to the
 * threshold or on the handler after the delay.
 */
package com.app.letter.utils;

import android.os.Handler;

import androidx.core.util.Consumer;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Collects items and hands them to the task as a batch, either as soon as the
 * threshold is reached or after the delay posted on the handler.
 */
public final class ThrottleHelper {

    public final Handler handler;
    public final Consumer task;
    public final int threshold;
    public final int delayTime;
    /**
     * Guarded by its own monitor in both enqueue and the flush runnable.
     */
    public final LinkedList pending = new LinkedList();

    /**
     * True while a delayed flush is posted and has not yet run or been cancelled.
     */
    public final AtomicBoolean scheduled = new AtomicBoolean(false);

    private final ThrottleFlushRunnable flushRunnable = new ThrottleFlushRunnable(this);

    public ThrottleHelper(ThrottleHelper$Builder builder) {

        // Non-positive builder values fall back to a threshold of 10 and a delay of 100 ms.
        threshold = ThrottleHelper$Builder.getThreshold(builder) > 0 ? ThrottleHelper$Builder.getThreshold(builder) : 10;
        delayTime = ThrottleHelper$Builder.getDelayTime(builder) > 0 ? ThrottleHelper$Builder.getDelayTime(builder) : 100;
        handler = ThrottleHelper$Builder.getHandler(builder);
        task = ThrottleHelper$Builder.getTask(builder);
    }

    /**
     * The item is added under the lock. At the threshold, the list is copied and cleared, any
     * posted flush is cancelled, and the task runs on the caller's thread. Otherwise a flush is
     * posted only if none is pending. Later items do not push the delay back. With threshold 50
     * and delay 500, the first item posts a flush, and the 50th flushes at once and cancels it.
     */
    public final void enqueue(Object obj) {
        LinkedList list = null;
        LinkedList msgs = pending;
        synchronized(msgs) {

            pending.add(obj);
            if (pending.size() >= threshold) {
                list = new LinkedList(pending);
                pending.clear();
            }

        }
        if (list != null) {

            if (scheduled.compareAndSet(true, false)) {

                handler.removeCallbacks(flushRunnable);

            }

            task.accept(list);
        } else if (scheduled.compareAndSet(false, true)) {

            handler.postDelayed(flushRunnable, delayTime);
        }
    }
}
