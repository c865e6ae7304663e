/*
 * Builder for cupid infos: build creates a CupidAnimationInfo from the resource builder settings,
 * fixes the animation type at 2 to match the cupid factory, sets high priority and copies the
 * cupid type, which stays 0 unless setCupidType is called.
 */
package com.tellevio.animation.cupid;

import android.text.TextUtils;

import com.app.animation.AnimationPriority;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;

public class LMCupidAnimationInfo$CupidBuilder
        extends LMResourceAnimationInfo$ResourceBuilder<LMCupidAnimationInfo$CupidBuilder> {
    private int cupidType;

    @Override
    public CupidAnimationInfo build() {
        TextUtils.isEmpty(this.resourceUrl);

        CupidAnimationInfo animationInfo = new CupidAnimationInfo(this);
        animationInfo.animationType = 2;
        animationInfo.priority = AnimationPriority.High.getPriority();
        animationInfo.cupidType = this.cupidType;
        return animationInfo;
    }

    public LMCupidAnimationInfo$CupidBuilder setCupidType(
            int cupidType) {
        this.cupidType = cupidType;
        return this;
    }
}
