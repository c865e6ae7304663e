/*
 * Base config that adds the view the fall adapter starts its particle system from.
 */
package com.tellevio.animation.fall;

import android.view.View;

import com.app.animation.common.BaseAnimationConfig;
import com.app.animation.common.BaseAnimationConfig$BaseBuilder;

public final class FallConfig extends BaseAnimationConfig
{
    public View anchor;
    
    public FallConfig(BaseAnimationConfig$BaseBuilder builder) {
        super(builder);
    }
}
