/*
 * Represents one queued hand gift animation: play wraps it in an enqueue task and hands that task
 * to the client's dispatcher. While it runs and ends, the task reads player, endRunnable and spec
 * from this object.
 */
package com.tellevio.animation.handgift;

import com.app.animation.AnimationClient;
import com.app.animation.AnimationState;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;
import com.app.live.StringDecryptor;

import app.secure.CipherHelper;

public final class HandGiftAnimationController extends AnimationTask {

    private static final String TAG = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Holds the pending 30-second timeout runnable so the end listener can cancel it; set to null
     * once the animation ends through the listener.
     */
    public Runnable endRunnable;

    public AnimationState player;

    @Override
    public final void execute() {
        play(AnimationEndListener.EMPTY);
    }

    @Override
    public final void play(AnimationEndListener callback) {
        manager.dispatcher.enqueue(new LMHandGiftAnimationTask$EnqueueHandleGiftAnimationTask(this, callback));
    }

    public HandGiftAnimationController(
            AnimationClient manager,
            IAnimationPlayAdapter playAdapter,
            AnimationInfo2 resource) {
        super(manager, playAdapter, resource);
    }
}
