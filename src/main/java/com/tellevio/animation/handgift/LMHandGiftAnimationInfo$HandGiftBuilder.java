/*
 * Builder for a hand-gift animation info, holding the JSON data string and slot info until build.
 * Every built info gets animation type 4 and High priority. These are assigned after construction,
 * so they override anything the constructor set. The data and slot info are copied across, and
 * either stays null if its setter was never called.
 */
package com.tellevio.animation.handgift;

import com.app.animation.AnimationPriority;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.tellevio.animation.slot.GiftSlotInfo;

public class LMHandGiftAnimationInfo$HandGiftBuilder
extends LMAnimationInfo$BaseBuilder<LMHandGiftAnimationInfo$HandGiftBuilder>
{
    private String data;
    private GiftSlotInfo slotAnimationInfo;

    @Override
    public HandGiftAnimationInfo build()
    {
        HandGiftAnimationInfo animationInfo = new HandGiftAnimationInfo(this);
        animationInfo.animationType = 4;
        animationInfo.priority = AnimationPriority.High.getPriority();
        animationInfo.json = data;
        animationInfo.slotInfo = slotAnimationInfo;
        return animationInfo;
    }

    public LMHandGiftAnimationInfo$HandGiftBuilder setData(String data)
    {
        this.data = data;
        return this;
    }

    public LMHandGiftAnimationInfo$HandGiftBuilder setSlotAnimationInfo(GiftSlotInfo info)
    {
        slotAnimationInfo = info;
        return this;
    }
}
