/*
 * Builds SvgaAnimationInfo objects from the shared resource builder fields. build always gives the
 * result high priority and animation type 5, which is the type SvgaAnimationPlayAdapterFactory
 * reports.
 */
package com.tellevio.animation.svga;

import android.text.TextUtils;

import com.app.animation.AnimationPriority;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;

/**
 * SVGAInfo类构造器 <br>
 *
 * 基础属性更多参考{@link LMResourceAnimationInfo$ResourceBuilder}<br>
 */
public class LMSvgaAnimationInfo$SVGABuilder extends LMResourceAnimationInfo$ResourceBuilder<LMSvgaAnimationInfo$SVGABuilder> {

	@Override
	public SvgaAnimationInfo build() {
		TextUtils.isEmpty(resourceUrl);

		SvgaAnimationInfo svgaAnimationInfo = new SvgaAnimationInfo(this);
		svgaAnimationInfo.priority = AnimationPriority.High.getPriority();
		svgaAnimationInfo.animationType = 5;
		return svgaAnimationInfo;
	}
}
