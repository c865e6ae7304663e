package com.app.animation.common;

import com.app.animation.AnimationClient;

/** Builds a player's config; each player's builder adds its own settings and makes its own config. */
public abstract class BaseAnimationConfig$BaseBuilder<T extends BaseAnimationConfig$BaseBuilder<T>> {
    public AnimationClient animationClient;
    public AnimationEndListener globalCallback;

    @SuppressWarnings("unchecked")
    public T setAnimationClient(AnimationClient animationClient) {
        this.animationClient = animationClient;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setGlobalCallback(AnimationEndListener globalCallback) {
        this.globalCallback = globalCallback;
        return (T) this;
    }

    /** Every player needs the client it plays in. */
    public void checkPublicParam() {
        if (animationClient == null) {
            throw new IllegalArgumentException("animationClient is not set");
        }
    }

    public abstract BaseAnimationConfig build();
}
