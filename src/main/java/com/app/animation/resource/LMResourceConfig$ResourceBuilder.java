/*
 * Builder for resource animation configs, whose build returns a ResourceAnimationConfig. The
 * self-referential type T lets the inherited setters return the caller's own builder subtype, so
 * chained calls keep their type.
 */
package com.app.animation.resource;

import com.app.animation.AnimationClient;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.BaseAnimationConfig$BaseBuilder;

public class LMResourceConfig$ResourceBuilder<T extends LMResourceConfig$ResourceBuilder<T>> extends BaseAnimationConfig$BaseBuilder<T> {
    @Override // com.app.animation.common.BaseAnimationConfig$BaseBuilder
    public ResourceAnimationConfig build() {
        return new ResourceAnimationConfig(this);
    }

    /**
     * Both overrides only delegate to the base setter and keep the return type as T for chaining.
     */
    @Override // com.app.animation.common.BaseAnimationConfig$BaseBuilder
    public T setAnimationClient(AnimationClient animationClient) {
        return super.setAnimationClient(animationClient);
    }

    @Override // com.app.animation.common.BaseAnimationConfig$BaseBuilder
    public T setGlobalCallback(AnimationEndListener animationEndListener) {
        return super.setGlobalCallback(animationEndListener);
    }
}
