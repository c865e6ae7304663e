/*
 * Supplies animation type 3 to the animation framework. Each create wraps the given info in a
 * UnityGiftAnimation bound to the adapter field, and getAnimationPlayer returns that same adapter.
 * The adapter must therefore be assigned before create is called.
 */
package com.tellevio.animation.unity;

import com.app.animation.bravator.BravaTorDownloadListener;
import com.app.animation.AnimationClient;
import com.app.animation.AnimationState;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;

public final class UnityAnimationFactory extends IAnimationPlayAdapter.Factory {
    public LMUnityAnimationPlayAdapter adapter;

    @Override
    public final int getAnimationType() {
        return 3;
    }

    @Override
    public final AnimationTask create(AnimationClient animationClient, AnimationInfo2 animationInfo2) {
        // The cast throws ClassCastException for any info that is not a UnityGiftInfo, so type 3
        // may only be paired with that info class.
        UnityGiftAnimation unityGiftAnimation = new UnityGiftAnimation(animationClient, this.adapter, (UnityGiftInfo) animationInfo2);
        // Every created task starts with the EMPTY setting instead of null.
        unityGiftAnimation.animationSetting = BravaTorDownloadListener.EMPTY;
        return unityGiftAnimation;
    }

    @Override
    public final IAnimationPlayAdapter getAnimationPlayer() {
        return this.adapter;
    }
}
