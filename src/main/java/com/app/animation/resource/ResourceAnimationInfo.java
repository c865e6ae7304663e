/*
 * Data for one resource animation, which the builder constructor copies from a resource builder.
 * That constructor fixes animationType at -1, matching the resource factory's type.
 */
package com.app.animation.resource;

import com.app.animation.common.AnimationInfo2;

public class ResourceAnimationInfo extends AnimationInfo2 {
    public int businessType;
    public int count;
    public Object failAnimationInfo;
    public String resourceUrl;

    /**
     * Leaves the URL, count, business type and fail info at their defaults of null and 0.
     */
    public ResourceAnimationInfo() {
    }

    public ResourceAnimationInfo(LMResourceAnimationInfo$ResourceBuilder lMResourceAnimationInfo$ResourceBuilder) {
        super(lMResourceAnimationInfo$ResourceBuilder);
        this.animationType = -1;
        this.resourceUrl = lMResourceAnimationInfo$ResourceBuilder.resourceUrl;
        this.businessType = lMResourceAnimationInfo$ResourceBuilder.businessType;
        this.count = lMResourceAnimationInfo$ResourceBuilder.count;
        this.failAnimationInfo = lMResourceAnimationInfo$ResourceBuilder.failAnimationInfo;
    }

    @Override // com.app.animation.common.AnimationInfo2
    public final business.BusinessInfo getState() {
        return this.businessInfo;
    }
}
