/*
 * Runs as a queued task in the animation dispatcher on behalf of one ResourceAnimationHandler,
 * which creates it in play. When the dispatcher runs it, it hands the handler's client, its
 * resource info, itself and its end listener to the player's enqueueAndPlay.
 */
package com.app.animation.resource;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationTask;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.live.StringDecryptor;

import app.crypto.StringFogHelper;

class LMResourceAnimationTask$EnqueueResourceAnimationTask extends LMAnimationTask$EnqueueAnimationTask {
    final /* synthetic */ ResourceAnimationHandler this$0;

    public LMResourceAnimationTask$EnqueueResourceAnimationTask(ResourceAnimationHandler resourceAnimationHandler, AnimationEndListener animationEndListener) {
        super(resourceAnimationHandler, animationEndListener);
        this.this$0 = resourceAnimationHandler;
    }

    @Override
    public String getTaskName() {
        // The name is the animation key, a fixed separator and this object's hash code, so two
        // queued wrappers for the same key get different names; the resource must be a
        // ResourceAnimationInfo.
        return ((ResourceAnimationInfo) this.this$0.resource).animationKey + StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hashCode();
    }

    @Override
    public void run() {
        // Passes itself along with mCallback, so the player gets the queued wrapper and not just
        // the handler.
        AnimationTask animationTask = this.this$0;
        ((LMResourceAnimationPlayer) animationTask.playAdapter).enqueueAndPlay(animationTask.manager, (ResourceAnimationInfo) animationTask.resource, this, this.mCallback);
    }
}
