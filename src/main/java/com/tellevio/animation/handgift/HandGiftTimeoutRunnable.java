/*
 * Fires 30 seconds after the task starts if the animation has not ended by then. It shares the
 * task's AtomicBoolean with the end listener, so whichever runs first ends the task and the other
 * only logs.
 */
package com.tellevio.animation.handgift;

import java.util.concurrent.atomic.AtomicBoolean;

//end by time
public final class HandGiftTimeoutRunnable implements Runnable {

    public final LMHandGiftAnimationTask$EnqueueHandleGiftAnimationTask task;
    public final AtomicBoolean hasExecuteEndRunnable;
    public final Runnable endRunnable;

    public HandGiftTimeoutRunnable(LMHandGiftAnimationTask$EnqueueHandleGiftAnimationTask task, AtomicBoolean hasExecuteEndRunnable, HandGiftEndRunnable endRunnable) {
        this.task = task;
        this.hasExecuteEndRunnable = hasExecuteEndRunnable;
        this.endRunnable = endRunnable;
    }

    @Override
    public final void run() {
        task.completeOnce(hasExecuteEndRunnable, endRunnable);
    }
}
