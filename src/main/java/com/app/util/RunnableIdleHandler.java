/*
 * Idle handler that runs a wrapped runnable when its message queue next has no pending work.
 */
package com.app.util;

import android.os.MessageQueue;

public final class RunnableIdleHandler implements MessageQueue.IdleHandler {
    public final int variant;

    public final Runnable runnable;

    public RunnableIdleHandler(Runnable runnable, int i) {
        this.variant = i;
        this.runnable = runnable;
    }

    // Runs once and then removes itself from the queue
    @Override // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        // Both variants behave the same; a null runnable throws on the thread whose queue went
        // idle.
        switch (this.variant) {
            case 0:
                this.runnable.run();
                return false;
            default:
                this.runnable.run();
                return false;
        }
    }
}
