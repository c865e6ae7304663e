package com.tellevio.animation.unity;

import com.app.animation.common.AnimationData;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.video.common.GiftInfo;

public final class UnityGiftInfo extends AnimationInfo2 {
    /** The gift's scene resource, as LMUnityAnimationInfo$UnityBuilder.setResourceUrl gives it, and an extra resource beside it. */
    public String resourceUrl;
    public String extraResourceUrl;
    /** The gift's slot (combo bar) animation, played beside the scene. */
    public GiftSlotInfo slotInfo;

    public final String getExtraResourceUrl() {
        return this.extraResourceUrl == null ? "" : this.extraResourceUrl;
    }

    public final String getResourceUrl() {
        return this.resourceUrl == null ? "" : this.resourceUrl;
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
