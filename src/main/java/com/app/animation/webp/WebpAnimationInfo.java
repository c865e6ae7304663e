/*
 * Resource animation info for WebP; the builder constructor passes all resource settings to the
 * superclass, and the empty constructor leaves the defaults.
 */
package com.app.animation.webp;

import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.animation.resource.ResourceAnimationInfo;

public final class WebpAnimationInfo extends ResourceAnimationInfo {
    public WebpAnimationInfo() {}

    public WebpAnimationInfo(LMResourceAnimationInfo$ResourceBuilder builder) {
        super(builder);
    }
}
