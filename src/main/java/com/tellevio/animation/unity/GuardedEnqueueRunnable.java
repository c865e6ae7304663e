/*
 * Bundles an enqueued Unity animation task with a cancellation flag and a follow-up action, and on
 * run passes both to the task's runGuarded. The AtomicBoolean is held by reference, so setting it
 * elsewhere is seen by that call.
 */
package com.tellevio.animation.unity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedEnqueueRunnable implements Runnable {
    public final Runnable action;
    public final AtomicBoolean cancelled;
    public final LMUnityAnimationTask$EnqueueUnityAnimationTask task;

    public GuardedEnqueueRunnable(LMUnityAnimationTask$EnqueueUnityAnimationTask lMUnityAnimationTask$EnqueueUnityAnimationTask, AtomicBoolean atomicBoolean, EnqueueTaskRunnable runnable) {
        this.task = lMUnityAnimationTask$EnqueueUnityAnimationTask;
        this.cancelled = atomicBoolean;
        this.action = runnable;
    }

    @Override
    public final void run() {
        this.task.runGuarded(this.cancelled, this.action);
    }
}
