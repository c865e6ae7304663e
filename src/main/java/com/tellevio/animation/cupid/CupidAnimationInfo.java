package com.tellevio.animation.cupid;

import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.animation.resource.ResourceAnimationInfo;

public final class CupidAnimationInfo extends ResourceAnimationInfo {
    public int cupidType;

    public CupidAnimationInfo() {
    }

    public CupidAnimationInfo(LMResourceAnimationInfo$ResourceBuilder resourceBuilder) {
        super(resourceBuilder);
    }
}
