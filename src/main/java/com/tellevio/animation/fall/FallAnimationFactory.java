/*
 * Builds FallAnimation tasks that share whatever adapter is stored in this factory, and reports
 * that adapter as its player. create casts the incoming info to FallAnimationInfo, so any other
 * AnimationInfo2 subtype throws ClassCastException. Each new task gets the EMPTY state before it
 * is returned.
 */
package com.tellevio.animation.fall;

import com.app.animation.bravator.BravaTorDownloadListener;
import com.app.animation.AnimationClient;
import com.app.animation.AnimationState;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;

public final class FallAnimationFactory extends IAnimationPlayAdapter.Factory {
    /**
     * Public, and read on every create and getAnimationPlayer call; while it is null, tasks are
     * built with a null adapter.
     */
    public LMFallAnimationPlayAdapter adapter;

    @Override
    public final AnimationTask create(AnimationClient animationClient, AnimationInfo2 animationInfo2) {
        FallAnimationInfo fallAnimationInfo = (FallAnimationInfo) animationInfo2;
        LMFallAnimationPlayAdapter adapter = this.adapter;
        FallAnimation fallAnimation = new FallAnimation(animationClient, adapter, fallAnimationInfo);
        fallAnimation.state = BravaTorDownloadListener.EMPTY;
        return fallAnimation;
    }

    @Override
    public final IAnimationPlayAdapter getAnimationPlayer() {
        return this.adapter;
    }

    @Override
    public final int getAnimationType() {
        return 6;
    }
}
