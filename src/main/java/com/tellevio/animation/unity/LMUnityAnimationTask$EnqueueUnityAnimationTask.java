/*
 * Queue task for a Unity gift. run marks the task running, posts a 30-second timeout on the
 * manager's handler, installs an end listener on the play adapter and posts the start task to the
 * main thread. The listener and the guarded timeout path share an AtomicBoolean and an end
 * runnable, so whichever comes first records the result, runs that runnable and calls the task's
 * callback.
 */
package com.tellevio.animation.unity;

import app.secure.CipherHelper;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfoCopier;
import com.app.animation.common.AnimationResult;
import com.app.animation.common.AnimationTask;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.live.StringDecryptor;

import java.util.concurrent.atomic.AtomicBoolean;

class LMUnityAnimationTask$EnqueueUnityAnimationTask extends LMAnimationTask$EnqueueAnimationTask {
    final UnityGiftAnimation animation;

    public LMUnityAnimationTask$EnqueueUnityAnimationTask(UnityGiftAnimation animation, AnimationEndListener callback) {
        super(animation, callback);

        this.animation = animation;

    }

    /**
     * Hands the task back to the dispatcher as finished, then fires the animation's end setting.
     */
    void runEndTask() {
        AnimationTask task = this.animation;
        int state = UnityGiftAnimation.DEFAULT_PRIORITY;
        task.manager.dispatcher.finish(this);
        this.animation.animationSetting.onEnd();
    }

    /**
     * If no end has been recorded yet, the run ends with result code -3 stored on the animation
     * and reported through the callback; otherwise it only logs.
     */
    void runGuarded(AtomicBoolean hasExecuteEndRunnable, Runnable endRunnable) {
        if (hasExecuteEndRunnable.compareAndSet(false, true)) {
            AnimationResult result = new AnimationResult(-3);
            this.animation.spec = result;
            endRunnable.run();
            int state = UnityGiftAnimation.DEFAULT_PRIORITY;
            this.mCallback.onAnimationEnd(this.animation.resource, result);
        } else {
            AnimationInfoCopier.log(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public void run() {
        this.animation.animationSetting.onStart();
        this.animation.manager.dispatcher.markRunning(this);
        AtomicBoolean hasExecuteEndRunnable = new AtomicBoolean();
        EnqueueTaskRunnable endRunnable = new EnqueueTaskRunnable(this);
        UnityGiftInfo animationInfo = (UnityGiftInfo) this.animation.resource;
        Runnable timeoutRunnable = new GuardedEnqueueRunnable(this, hasExecuteEndRunnable, endRunnable);
        // Storing the timeout on the animation lets the end listener remove it from the handler
        // when the player ends first.
        this.animation.runnable = timeoutRunnable;

        // Unity 动画超时 30 秒
        this.animation.manager.handler.postDelayed(timeoutRunnable, 30000L);

        LMUnityAnimationPlayAdapter unityPlayAdapter = (LMUnityAnimationPlayAdapter) this.animation.playAdapter;
        AnimationEndListener listener = new LMUnityAnimationTask$EnqueueUnityAnimationTask$1(this, hasExecuteEndRunnable, endRunnable);
        // The adapter keeps this listener so that the player callback can end the run. The same
        // object goes to the start task for the case where no player can be made.
        unityPlayAdapter.animationListener = listener;

        unityPlayAdapter.mainHandler
                .post(new LMUnityAnimationPlayAdapter$StartAnimationTask(unityPlayAdapter, animationInfo, listener));
    }
}
