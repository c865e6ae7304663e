package com.tellevio.animation.frame;

import com.app.animation.AnimationPriority;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;

/**
 * Builds the FrameResourceAnimation that the frame player plays from a resource animation (its url, loops and
 * fallback), as the SVGA builder does for its player: high priority, the frame player's type (1).
 */
public class LMFrameAnimationInfo$FrameBuilder extends LMResourceAnimationInfo$ResourceBuilder<LMFrameAnimationInfo$FrameBuilder> {

    @Override
    public FrameResourceAnimation build() {
        FrameResourceAnimation frameAnimation = new FrameResourceAnimation(this);
        frameAnimation.priority = AnimationPriority.High.getPriority();
        frameAnimation.animationType = 1;
        return frameAnimation;
    }
}
