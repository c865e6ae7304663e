/*
 * Makes ResourceAnimationHandler tasks that all share the one player held in the public field.
 * That field has to be set before create or getAnimationPlayer is used, or the handlers get a null
 * adapter.
 */
package com.app.animation.resource;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;

public final class ResourceAnimationFactory extends IAnimationPlayAdapter.Factory {
    public LMResourceAnimationPlayer player;

    @Override // com.app.animation.IAnimationPlayAdapter.Factory
    public final AnimationTask create(AnimationClient animationClient, AnimationInfo2 animationInfo2) {
        // The info must be a ResourceAnimationInfo, or the cast throws ClassCastException.
        return new ResourceAnimationHandler(animationClient, this.player, (ResourceAnimationInfo) animationInfo2);
    }

    @Override // com.app.animation.IAnimationPlayAdapter.Factory
    public final IAnimationPlayAdapter getAnimationPlayer() {
        return this.player;
    }

    @Override // com.app.animation.IAnimationPlayAdapter.Factory
    public final int getAnimationType() {
        // The same -1 that ResourceAnimationInfo's builder constructor gives to animationType.
        return -1;
    }
}
