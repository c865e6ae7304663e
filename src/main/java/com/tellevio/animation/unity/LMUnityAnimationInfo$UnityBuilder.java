/*
 * Collects a resource URL and slot info and builds a UnityGiftInfo that is always tagged with
 * animation type 3 and the High priority.
 */
package com.tellevio.animation.unity;

import com.app.animation.AnimationPriority;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.tellevio.animation.slot.GiftSlotInfo;

public class LMUnityAnimationInfo$UnityBuilder extends LMAnimationInfo$BaseBuilder<LMUnityAnimationInfo$UnityBuilder> {
    private String resourceUrl;
    private GiftSlotInfo slotAnimationInfo;

    @Override
    public UnityGiftInfo build() {
        UnityGiftInfo instance = new UnityGiftInfo(this);
        // Type and priority are assigned after the constructor runs, so these fixed values replace
        // anything the constructor set from the base builder.
        instance.animationType = 3;
        instance.priority = AnimationPriority.High.getPriority();
        instance.resourceUrl = resourceUrl;
        instance.slotInfo = slotAnimationInfo;
        return instance;
    }

    public LMUnityAnimationInfo$UnityBuilder setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
        return this;
    }

    public LMUnityAnimationInfo$UnityBuilder setSlotAnimationInfo(GiftSlotInfo slotAnimationInfo) {
        this.slotAnimationInfo = slotAnimationInfo;
        return this;
    }
}
