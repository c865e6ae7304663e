/*
 * Queue task that starts a BravaTorAnimation2 through the gift adapter's enqueueAndPlay, passing
 * itself and the end listener.
 */
package com.app.animation.bravator;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.animation.resource.ResourceAnimationInfo;

class LMVVGiftAnimationTask$EnqueueVideoAnimationTask extends LMAnimationTask$EnqueueAnimationTask {
    final BravaTorAnimation2 outer;

    public LMVVGiftAnimationTask$EnqueueVideoAnimationTask(BravaTorAnimation2 task, final AnimationEndListener callback) {
        super(task, callback);
        this.outer = task;

    }

    /**
     * The casts require a LMVVGiftAnimatorPlayAdapter and a ResourceAnimationInfo; any other type
     * throws ClassCastException.
     */
    @Override
    public void run() {
        ((LMVVGiftAnimatorPlayAdapter) outer.playAdapter).enqueueAndPlay(outer.manager, (ResourceAnimationInfo) outer.resource, this, mCallback);
    }

}
