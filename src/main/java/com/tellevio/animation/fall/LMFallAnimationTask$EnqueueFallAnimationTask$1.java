/*
 * End listener that the fall enqueue task gives the adapter as pendingCallback. It shares a
 * once-only flag with the timeout action: the first end to arrive cancels the timeout, records the
 * result, finishes the dispatcher entry and forwards the end to the task's callback, while any
 * later end is only logged. Start events are forwarded without that guard.
 */
package com.tellevio.animation.fall;

import androidx.annotation.NonNull;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationInfoCopier;
import com.app.animation.common.AnimationResult;
import com.app.live.StringDecryptor;
import app.secure.CipherHelper;

import java.util.concurrent.atomic.AtomicBoolean;

class LMFallAnimationTask$EnqueueFallAnimationTask$1
  implements AnimationEndListener
{
    final LMFallAnimationTask$EnqueueFallAnimationTask task;
    final AtomicBoolean hasExecuteEndRunnable;
    final Runnable endRunnable;
    
    public LMFallAnimationTask$EnqueueFallAnimationTask$1(
      LMFallAnimationTask$EnqueueFallAnimationTask enqueueFallAnimationTask,
      AtomicBoolean atomicBoolean,
      Runnable runnable)
    {
        this.task = enqueueFallAnimationTask;
        this.hasExecuteEndRunnable = atomicBoolean;
        this.endRunnable = runnable;
    }
    
    @Override
    public void onAnimationEnd(@NonNull AnimationInfo2 animationInfo,
                               @NonNull AnimationResult animationResult)
    {
        // compareAndSet lets only the first of this end and the timeout finish the task; for
        // example, after the 30 s timeout has fired, a late particle finish finds true and goes to
        // the log branch.
        if (this.hasExecuteEndRunnable.compareAndSet(false, true))
        {
            FallAnimation inAnimation = this.task.animation;
            int defaultState = FallAnimation.DEFAULT_STATE;
            // cancel the pending timeout
            inAnimation.manager.handler.removeCallbacks(this.task.animation
              .finishAction);
            // Cleared once the pending timeout has been removed from the handler.
            this.task.animation.finishAction = null;
            this.task.animation.spec = animationResult;
            // Finishes the dispatcher entry and ends the animation state before the task callback
            // hears of the end.
            this.endRunnable.run();
            this.task.mCallback.onAnimationEnd(animationInfo,
                                               animationResult);
        }
        else
        {
            AnimationInfoCopier.log(CipherHelper.decrypt(
              StringDecryptor.decrypt(
              "", 
              ""), 
              StringDecryptor.decrypt(
              "", 
              "")));
        }
    }
    
    @Override
    public void onAnimationStart(
      @NonNull AnimationInfo2 animationInfo,
      @NonNull AnimationResult animationResult)
    {
        this.task.mCallback.onAnimationStart(
                animationInfo, animationResult);
    }
}
