/*
 * Runs the task's endAnimation, which finishes the task in the client dispatcher and then calls
 * the player's onEnd; completeOnce and the end listener both run it.
 */
package com.tellevio.animation.handgift;

public final class HandGiftEndRunnable implements Runnable {

    public final LMHandGiftAnimationTask$EnqueueHandleGiftAnimationTask task;

    public HandGiftEndRunnable(LMHandGiftAnimationTask$EnqueueHandleGiftAnimationTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.endAnimation();
    }
}
