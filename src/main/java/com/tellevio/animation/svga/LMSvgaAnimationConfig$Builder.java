/*
 * Builder for SvgaAnimationConfig that adds the anchor parent view to the shared resource builder
 * settings. build first passes the builder to the config constructor and then copies the parent
 * view onto the result, so setViewGroup must be called before build.
 */
package com.tellevio.animation.svga;

import android.view.ViewGroup;

import com.app.animation.resource.LMResourceConfig$ResourceBuilder;

public class LMSvgaAnimationConfig$Builder extends LMResourceConfig$ResourceBuilder<LMSvgaAnimationConfig$Builder> {

    private ViewGroup parentView;

    /**
     * @param parentView 弹窗显示所依附的父视图
     */
    public LMSvgaAnimationConfig$Builder setViewGroup(ViewGroup parentView)
    {
        this.parentView = parentView;
        return this;
    }

    @Override
    public SvgaAnimationConfig build() {

        SvgaAnimationConfig config = new SvgaAnimationConfig(this);
        config.parentView = this.parentView;
        return config;
    }
}
