/*
 * A gift animation task that does not draw anything itself. execute and play both wrap this task
 * and an end listener in an enqueue task and hand it to the manager's dispatcher, so the
 * dispatcher's queue decides ordering and timing. execute passes the EMPTY end listener.
 */
package com.tellevio.animation.unity;

import com.app.animation.AnimationClient;
import com.app.animation.AnimationState;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;
import com.app.live.StringDecryptor;

import app.secure.CipherHelper;

public final class UnityGiftAnimation extends AnimationTask {
    public static final int DEFAULT_PRIORITY;
    public AnimationState animationSetting;
    public Runnable runnable;

    static {
        DEFAULT_PRIORITY = 0;
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void execute() {
        play(AnimationEndListener.EMPTY);
    }

    @Override
    public final void play(AnimationEndListener animationEndListener) {
        // manager is inherited from AnimationTask. The listener given here travels with the queued
        // task.
        this.manager.dispatcher.enqueue(new LMUnityAnimationTask$EnqueueUnityAnimationTask(this, animationEndListener));
    }

    public UnityGiftAnimation(AnimationClient animationClient, IAnimationPlayAdapter iAnimationPlayAdapter, AnimationInfo2 animationInfo2) {
        super(animationClient, iAnimationPlayAdapter, animationInfo2);
    }
}
