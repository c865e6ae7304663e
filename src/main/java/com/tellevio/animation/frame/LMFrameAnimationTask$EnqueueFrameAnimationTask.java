/*
 * Queued task that, when run, passes the player's manager and resource, itself and its callback to
 * the adapter's enqueueAndPlay.
 */
package com.tellevio.animation.frame;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.animation.resource.ResourceAnimationInfo;

public class LMFrameAnimationTask$EnqueueFrameAnimationTask extends LMAnimationTask$EnqueueAnimationTask {
    final FrameAnimationPlayer outer;

    public LMFrameAnimationTask$EnqueueFrameAnimationTask(FrameAnimationPlayer outer2, AnimationEndListener callback) {
        super(outer2, callback);
        this.outer = outer2;
    }

    /**
     * The casts require playAdapter to be an LMFrameAnimationPlayAdapter and resource a
     * ResourceAnimationInfo, or run throws ClassCastException.
     */
    @Override
    public void run() {
        ((LMFrameAnimationPlayAdapter) this.outer.playAdapter).enqueueAndPlay(this.outer.manager, (ResourceAnimationInfo) this.outer.resource, this, super.mCallback);
    }
}
