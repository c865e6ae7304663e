package com.tellevio.animation.unity;

import com.app.animation.common.AnimationData;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.tellevio.animation.video.common.GiftInfo;

public final class UnityGiftInfo extends AnimationInfo2 {
    @Override
    public final String getExtraResourceUrl() {
        return this.extraResource == null ? "" : this.extraResource.url;
    }

    @Override
    public final String getResourceUrl() {
        return this.resource == null ? "" : this.resource.url;
    }

    public UnityGiftInfo() {
    }

    @Override
    public final AnimationData getAnimationData() {
        return this.animationData instanceof GiftInfo ? (GiftInfo) this.animationData : new GiftInfo();
    }

    public UnityGiftInfo(LMAnimationInfo$BaseBuilder lMAnimationInfo$BaseBuilder) {
        super(lMAnimationInfo$BaseBuilder);
    }
}
