/*
 * End listener for one queued Unity run. It shares an AtomicBoolean with the guarded timeout path,
 * so only the first end to arrive finishes the task. The winner cancels the pending timeout,
 * stores the result on the animation, runs the end runnable and then informs the task's own
 * callback; a later call only logs.
 */
package com.tellevio.animation.unity;

import androidx.annotation.NonNull;

import app.secure.CipherHelper;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationInfoCopier;
import com.app.animation.common.AnimationResult;
import com.app.live.StringDecryptor;

import java.util.concurrent.atomic.AtomicBoolean;

class LMUnityAnimationTask$EnqueueUnityAnimationTask$1 implements AnimationEndListener {
    final LMUnityAnimationTask$EnqueueUnityAnimationTask enqueueTask;
    final AtomicBoolean hasExecuteEndRunnable;
    final Runnable endRunnable;

    LMUnityAnimationTask$EnqueueUnityAnimationTask$1(LMUnityAnimationTask$EnqueueUnityAnimationTask enqueueTask, AtomicBoolean hasExecuteEndRunnable, Runnable endRunnable) {
        this.enqueueTask = enqueueTask;
        this.hasExecuteEndRunnable = hasExecuteEndRunnable;
        this.endRunnable = endRunnable;
    }

    @Override
    public void onAnimationEnd(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
        // compareAndSet from false to true succeeds for just one caller, so these end steps and
        // the removal of the timeout do not run twice in a run.
        if (this.hasExecuteEndRunnable.compareAndSet(false, true)) {
            UnityGiftAnimation animation = this.enqueueTask.animation;
            int state = UnityGiftAnimation.DEFAULT_PRIORITY;
            animation.manager.handler.removeCallbacks(animation.runnable);
            // Clearing the stored runnable after removing it leaves nothing pending on the
            // animation once the run has ended.
            animation.runnable = null;
            animation.spec = result;
            this.endRunnable.run();
            this.enqueueTask.mCallback.onAnimationEnd(animationInfo, result);
        } else {
            AnimationInfoCopier.log(
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public void onAnimationStart(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
        // Start events pass straight through without touching the flag, since they do not end the
        // task.
        this.enqueueTask.mCallback.onAnimationStart(animationInfo, result);
    }
}
