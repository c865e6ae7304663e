/*
 * One hand gift resource: the enqueue task parses json for the stroke and posts slotInfo to the
 * client when playback fails.
 */
package com.tellevio.animation.handgift;

import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.tellevio.animation.slot.GiftSlotInfo;

public final class HandGiftAnimationInfo extends AnimationInfo2 {

    public GiftSlotInfo slotInfo;

    public String json;

    public HandGiftAnimationInfo() {
    }

    public HandGiftAnimationInfo(LMAnimationInfo$BaseBuilder builder) {
        super(builder);
    }

}
