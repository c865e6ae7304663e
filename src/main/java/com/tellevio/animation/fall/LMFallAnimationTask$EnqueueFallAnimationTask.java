/*
 * Dispatcher entry that plays one fall animation with a 30-second guard. run marks the animation
 * started and running, builds one shared once-only flag, a finish runnable and a timeout runnable,
 * posts the timeout, hands the adapter the info and an end listener, and starts the image load
 * that leads to the particles. Whichever of the end listener and the timeout wins the flag records
 * a result, finishes the entry through finishTask and notifies the callback. The static methods
 * let those helper runnables reach the private bodies.
 */
package com.tellevio.animation.fall;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationResult;
import com.app.animation.common.AnimationTask;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.live.utils.AppHelper;
import app.secure.CipherHelper;
import com.app.animation.common.AnimationInfoCopier;
import com.app.live.StringDecryptor;

import java.util.concurrent.atomic.AtomicBoolean;

class LMFallAnimationTask$EnqueueFallAnimationTask
  extends LMAnimationTask$EnqueueAnimationTask
{
    final FallAnimation animation;
    
    public LMFallAnimationTask$EnqueueFallAnimationTask(
      FallAnimation fallAnimation, 
      AnimationEndListener callback)
    {
        super(fallAnimation, callback);
        this.animation = fallAnimation;
    }
    
    private void finishTaskBody()
    {
        AnimationTask task = this.animation;
        int defaultState = FallAnimation.DEFAULT_STATE;
        // Releases the dispatcher slot before ending the animation state.
        task.manager.dispatcher.finish(this);
        this.animation.state.onEnd();
    }
    
    private void handleTimeoutBody(
      AtomicBoolean atomicBoolean, 
      Runnable runnable, 
      FallAnimationInfo fallAnimationInfo)
    {
        if (atomicBoolean.compareAndSet(false, true))
        {
            // A result built with code -3 is stored and passed on in place of a particle result.
            AnimationResult result = new AnimationResult(-3);
            this.animation.spec = result;
            // runnable is the FinishFallRunnable, so this finishes the dispatcher entry before the
            // callback is told.
            runnable.run();
            this.mCallback.onAnimationEnd(fallAnimationInfo, result);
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
    
    public static void finishTask(
      LMFallAnimationTask$EnqueueFallAnimationTask enqueueFallAnimationTask)
    {
        enqueueFallAnimationTask.finishTaskBody();
    }
    
    public static void handleTimeout(
      LMFallAnimationTask$EnqueueFallAnimationTask enqueueFallAnimationTask,
      AtomicBoolean atomicBoolean, 
      FinishFallRunnable finishFallRunnable,
      FallAnimationInfo fallAnimationInfo)
    {
        enqueueFallAnimationTask.handleTimeoutBody(atomicBoolean, 
          finishFallRunnable, fallAnimationInfo);
    }
    
    @Override
    public void run()
    {
        this.animation.state.onStart();
        this.animation.manager.dispatcher.markRunning(this);
        // Shared by the timeout and the end listener so that exactly one of them finishes the
        // task.
        AtomicBoolean hasExecuteEndRunnable = new AtomicBoolean();
        FinishFallRunnable finishFallRunnable = new FinishFallRunnable(this);
        FallAnimation fallAnimation = this.animation;
        FallAnimationInfo fallAnimationInfo = 
          (FallAnimationInfo) fallAnimation.resource;
        FallTimeoutRunnable fallTimeoutRunnable = 
          new FallTimeoutRunnable(this, hasExecuteEndRunnable, 
          finishFallRunnable, fallAnimationInfo);
        // Stored so the end listener can remove this exact runnable from the handler.
        fallAnimation.finishAction = fallTimeoutRunnable;
        // end the animation anyway if the particles never finish
        fallAnimation.manager.handler.postDelayed(fallTimeoutRunnable, 30000);
        LMFallAnimationPlayAdapter fallAnimationPlayAdapter = 
          (LMFallAnimationPlayAdapter) this.animation.playAdapter;
        LMFallAnimationTask$EnqueueFallAnimationTask$1 callback = 
          new LMFallAnimationTask$EnqueueFallAnimationTask$1(this, 
          hasExecuteEndRunnable, finishFallRunnable);
        // Both fields must be set before the load, since startParticles and the particle listener
        // read them once the image callback arrives.
        fallAnimationPlayAdapter.info = fallAnimationInfo;
        fallAnimationPlayAdapter.pendingCallback = callback;
        AppHelper.loadImageSafe(fallAnimationInfo.bitmapUrl, 
          new LMFallAnimationPlayAdapter$2(fallAnimationPlayAdapter));
    }
}
