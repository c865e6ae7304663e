/*
 * Queues work on a Handler, wrapping each runnable in a PendingActionRunnable bound to this queue.
 */
package com.app.util;

import android.os.Handler;

import java.util.ArrayList;

public final class PendingActionQueue {
    public ArrayList pendingActions;
    public boolean ready;
    public Handler handler;

    /**
     * handler must be set before the first call; the wrapper receives this queue as well as the
     * runnable.
     */
    public final void post(Runnable runnable) {
        PendingActionRunnable action = new PendingActionRunnable(this, runnable);
        this.handler.post(action);
    }
}
