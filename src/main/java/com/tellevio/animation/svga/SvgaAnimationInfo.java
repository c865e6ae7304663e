/*
 * SVGA resource animation info with no fields of its own. LMSvgaAnimationInfo$SVGABuilder uses the
 * builder constructor and then sets priority and type.
 */
package com.tellevio.animation.svga;

import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.animation.resource.ResourceAnimationInfo;

/**
 * SVGA资源动画信息类<br>
 * 通过继承{@link ResourceAnimationInfo}的资源信息类进行扩展<br>
 */
public final class SvgaAnimationInfo extends ResourceAnimationInfo {

    public SvgaAnimationInfo() { }

    public SvgaAnimationInfo(LMResourceAnimationInfo$ResourceBuilder builder) {
        super(builder);
    }
}
