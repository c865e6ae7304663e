/*
 * Timeout action that the fall enqueue task posts to the manager's handler. When it fires it calls
 * handleTimeout with the shared once-only flag, the finish runnable and the info, so the task ends
 * with a timeout result unless the end listener got there first.
 */
package com.tellevio.animation.fall;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FallTimeoutRunnable
  implements Runnable
{
    public final LMFallAnimationTask$EnqueueFallAnimationTask task;
    public final AtomicBoolean hasExecuted;
    public final Runnable endRunnable;
    public final FallAnimationInfo info;
    
    public FallTimeoutRunnable(
      LMFallAnimationTask$EnqueueFallAnimationTask enqueueFallAnimationTask,
      AtomicBoolean atomicBoolean,
      FinishFallRunnable finishFallRunnable,
      FallAnimationInfo fallAnimationInfo)
    {
        this.task = enqueueFallAnimationTask;
        this.hasExecuted = atomicBoolean;
        this.endRunnable = finishFallRunnable;
        this.info = fallAnimationInfo;
    }
    
    @Override
    public final void run()
    {
        FinishFallRunnable finishFallRunnable = (FinishFallRunnable) this.endRunnable;
        LMFallAnimationTask$EnqueueFallAnimationTask.handleTimeout(
                this.task, this.hasExecuted, finishFallRunnable, this.info);
    }
}
