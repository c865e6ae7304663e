/*
 * Builds a WebpAnimationInfo from the resource builder's fields.
 */
package com.app.animation.webp;

import android.text.TextUtils;

import com.app.animation.AnimationPriority;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;

public class LMWebpAnimationInfo$WebpBuilder extends LMResourceAnimationInfo$ResourceBuilder<LMWebpAnimationInfo$WebpBuilder> {
    @Override
    public WebpAnimationInfo build() {
        TextUtils.isEmpty(this.resourceUrl);

        WebpAnimationInfo webpTask = new WebpAnimationInfo(this);
        // Type -3 is the value WebpAnimationPlayAdapterFactory reports, and every info built here
        // gets High priority.
        webpTask.animationType = -3;
        webpTask.priority = AnimationPriority.High.getPriority();
        return webpTask;
    }
}
