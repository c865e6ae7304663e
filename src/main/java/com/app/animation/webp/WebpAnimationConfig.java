/*
 * Resource animation config with two public fields, parentView and lifecycle.
 * LMWebpAnimationConfig$Builder fills them after the super constructor has copied the base builder
 * settings.
 */
package com.app.animation.webp;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.app.animation.common.BaseAnimationConfig$BaseBuilder;
import com.app.animation.resource.ResourceAnimationConfig;

public final class WebpAnimationConfig extends ResourceAnimationConfig {
    public ViewGroup parentView;
    public Lifecycle lifecycle;

    public WebpAnimationConfig(BaseAnimationConfig$BaseBuilder builder) {
        super(builder);
    }
}
