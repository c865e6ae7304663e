/*
 * Posted by ThrottleHelper after its delay. Before flushing, it first checks that the scheduled
 * flag is still set.
 */
package com.app.letter.utils;

import java.util.LinkedList;

/**
 * Flushes the items pending in a {@link ThrottleHelper} to its task.
 */
public final class ThrottleFlushRunnable implements Runnable {
    public final ThrottleHelper batcher;

    public ThrottleFlushRunnable(ThrottleHelper batcher) {
        this.batcher = batcher;
    }

    @Override
    public final void run() {
        ThrottleHelper b = batcher;
        // If enqueue already flushed a full batch, it cleared this flag, so a run that was already
        // dequeued does nothing. Clearing the flag here lets the next enqueue post again.
        if (b.scheduled.compareAndSet(true, false)) {

            if (!b.pending.isEmpty()) {

                LinkedList list = null;
                LinkedList msgs = b.pending;
                synchronized(msgs) {

                    // Checked again under the lock, because another thread may have drained the
                    // list after the unlocked check.
                    if (!b.pending.isEmpty()) {
                        list = new LinkedList(b.pending);
                        b.pending.clear();
                    }

                }

                if (list != null) {
                    // The task runs outside the lock, so enqueue calls are not blocked while it
                    // works.
                    b.task.accept(list);
                }
            }
        }
    }
}
