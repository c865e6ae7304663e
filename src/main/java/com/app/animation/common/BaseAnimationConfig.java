package com.app.animation.common;

import com.app.animation.AnimationClient;

/** What every animation player is set up with: the client it plays in and the callback told of each play. */
public class BaseAnimationConfig {
    public final AnimationClient client;
    public final AnimationEndListener callback;

    public BaseAnimationConfig(BaseAnimationConfig$BaseBuilder<?> builder) {
        this.client = builder.animationClient;
        this.callback = builder.globalCallback;
    }
}
