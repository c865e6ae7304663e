/*
 * Builds BravaTorAnimationInfo beans, mapping the builder's base resource fields through the
 * superclass constructor. build then stamps the fixed type and priority, plus the decode type and
 * hand-callback flag held here.
 */
package com.app.animation.bravator;

import android.text.TextUtils;

import com.app.animation.AnimationPriority;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;

public class LMVVGiftAnimationInfo$BravaTorBuilder extends LMResourceAnimationInfo$ResourceBuilder<LMVVGiftAnimationInfo$BravaTorBuilder> {
    private boolean isHandCallback = false;
    /**
     * Defaults to hard decoding; no setter for it appears in this class.
     */
    private DecodeType decodeType = DecodeType.HARD;

    @Override
    public final BravaTorAnimationInfo build() {
        TextUtils.isEmpty(resourceUrl);

        BravaTorAnimationInfo videoResourceAnimationBean = new BravaTorAnimationInfo(this);
        // Every bean from this builder gets animation type -2 and High priority, whatever the base
        // info carried.
        videoResourceAnimationBean.animationType = -2;
        videoResourceAnimationBean.priority = AnimationPriority.High.getPriority();
        videoResourceAnimationBean.decodeType = decodeType;
        videoResourceAnimationBean.handCallback = isHandCallback;
        return videoResourceAnimationBean;
    }

    public LMVVGiftAnimationInfo$BravaTorBuilder() {
        isHandCallback = false;
    }

    public LMVVGiftAnimationInfo$BravaTorBuilder setIsHandCllBack(boolean isHandCallback) {
        this.isHandCallback = isHandCallback;
        return this;
    }

}
