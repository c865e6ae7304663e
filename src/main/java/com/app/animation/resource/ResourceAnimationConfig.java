/*
 * Config type for resource animations that takes everything from the base builder and adds no
 * fields.
 */
package com.app.animation.resource;

import com.app.animation.common.BaseAnimationConfig;
import com.app.animation.common.BaseAnimationConfig$BaseBuilder;

public class ResourceAnimationConfig extends BaseAnimationConfig {
    public ResourceAnimationConfig(BaseAnimationConfig$BaseBuilder baseBuilder) {
        super(baseBuilder);
    }
}
