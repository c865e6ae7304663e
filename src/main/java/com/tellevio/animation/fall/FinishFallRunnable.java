/*
 * Finish step shared by the timeout and the end listener: it calls finishTask, which removes the
 * task from the dispatcher and ends its state.
 */
package com.tellevio.animation.fall;

public final class FinishFallRunnable
  implements Runnable
{
    public final LMFallAnimationTask$EnqueueFallAnimationTask task;
    
    public FinishFallRunnable(
      LMFallAnimationTask$EnqueueFallAnimationTask enqueueFallAnimationTask)
    {
        this.task = enqueueFallAnimationTask;
    }
    
    @Override
    public final void run()
    {
        LMFallAnimationTask$EnqueueFallAnimationTask.finishTask(this.task);
    }
}
