/*
 * Factory for animation type 2 that gives the client the shared cupid play adapter and wraps each
 * cupid info in a request bound to that adapter.
 */
package com.tellevio.animation.cupid;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;

public final class CupidAnimationFactory extends IAnimationPlayAdapter.Factory {
    public LMCupidAnimationPlayAdapter playAdapter;

    @Override
    public final AnimationTask create(AnimationClient animationClient, AnimationInfo2 animationInfo2) {
        // The info must be a CupidAnimationInfo; any other subtype fails the cast.
        return new CupidAnimationRequest(animationClient, this.playAdapter, (CupidAnimationInfo) animationInfo2);
    }

    @Override
    public final IAnimationPlayAdapter getAnimationPlayer() {
        return this.playAdapter;
    }

    @Override
    public final int getAnimationType() {
        return 2;
    }
}
