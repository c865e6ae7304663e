package com.tellevio.animation.cupid;

import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.animation.resource.ResourceAnimationInfo;

import app.gift.RareGift;

public final class CupidAnimationInfo extends ResourceAnimationInfo {
    public int cupidType;
    /** The cupid gift's message came with an SVGA show resource (GiftMsgContent.showSvgaUrl). */
    public boolean useSvga;
    /** The gift's magic (rare) details from its message (GiftMsgContent.magicGiftInfo), as GiftInfo.extraInfo holds them. */
    public RareGift extraInfo;

    public CupidAnimationInfo() {
    }

    public CupidAnimationInfo(LMResourceAnimationInfo$ResourceBuilder resourceBuilder) {
        super(resourceBuilder);
    }
}
