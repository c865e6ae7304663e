/*
 * Wraps an enqueued Unity animation task as a Runnable, so running it calls that task's runEndTask
 * on whichever thread executes run.
 */
package com.tellevio.animation.unity;

public final class EnqueueTaskRunnable implements Runnable {
    public final LMUnityAnimationTask$EnqueueUnityAnimationTask animationTask;

    public EnqueueTaskRunnable(LMUnityAnimationTask$EnqueueUnityAnimationTask lMUnityAnimationTask$EnqueueUnityAnimationTask) {
        this.animationTask = lMUnityAnimationTask$EnqueueUnityAnimationTask;
    }

    @Override
    public final void run() {
        this.animationTask.runEndTask();
    }
}
