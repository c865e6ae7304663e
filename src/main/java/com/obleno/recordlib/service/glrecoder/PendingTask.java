/*
 * Pairs a Runnable with a wait-for-result flag and a volatile cancellation flag that other threads
 * can set.
 */
package com.obleno.recordlib.service.glrecoder;

public final class PendingTask {
    public volatile boolean cancelled = false;
    public final Runnable task;
    public final boolean waitForResult;

    public PendingTask(boolean waitForResult, Runnable task) {
        this.waitForResult = waitForResult;
        this.task = task;
    }
}
