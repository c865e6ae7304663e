/*
 * Resource animation config that also carries the view the SVGA popup is anchored to.
 * LMSvgaAnimationConfig$Builder.build sets this field after construction, not the builder passed
 * to the constructor.
 */
package com.tellevio.animation.svga;

import android.view.ViewGroup;

import com.app.animation.common.BaseAnimationConfig$BaseBuilder;
import com.app.animation.resource.ResourceAnimationConfig;

/**
 * 动画播放参数配置类<br>
 * 根据资源动画配置类{@link ResourceAnimationConfig}进一步扩展<br>
 */
public final class SvgaAnimationConfig extends ResourceAnimationConfig {

    public ViewGroup parentView;

    public SvgaAnimationConfig(BaseAnimationConfig$BaseBuilder builder) {
        super(builder);
    }
}
