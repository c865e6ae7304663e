/*
 * Resource animation config that also carries the ViewGroup the frame animation goes into and the
 * FrameAnimationOptions it can query.
 */
package com.tellevio.animation.frame;

import android.view.ViewGroup;

import com.app.animation.common.BaseAnimationConfig$BaseBuilder;
import com.app.animation.resource.ResourceAnimationConfig;

public final class FrameAnimationInfo
        extends ResourceAnimationConfig {
    public ViewGroup container;
    public FrameAnimationOptions listener;

    public FrameAnimationInfo(BaseAnimationConfig$BaseBuilder builder) {
        super(builder);
    }
}
