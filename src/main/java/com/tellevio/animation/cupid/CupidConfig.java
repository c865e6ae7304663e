/*
 * Resource animation config that also carries the cupid listener, which the cupid config builder
 * copies in.
 */
package com.tellevio.animation.cupid;

import com.app.animation.common.BaseAnimationConfig$BaseBuilder;
import com.app.animation.resource.ResourceAnimationConfig;

public final class CupidConfig extends ResourceAnimationConfig {
    public CupidListener listener;

    public CupidConfig(BaseAnimationConfig$BaseBuilder builder) {
        super(builder);
    }
}
