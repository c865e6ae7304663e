/*
 * Factory reporting type 7 that builds an AllUserGiftProcessor for a video gift animation.
 */
package com.tellevio.animation.video.alluser;

import com.app.animation.bravator.LMVVGiftAnimatorPlayAdapter;
import com.app.animation.bravator.BravaTorAnimationInfo;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.video.common.GiftAnimationExtra;
import com.tellevio.animation.video.common.GiftInfo;
import business.AnimationRequestHolder;
import business.GiftAnimatorFactory;

public final class AllUserGiftProcessorFactory implements GiftAnimatorFactory {

    @Override
    public final int getType() {
        return 7;
    }

    @Override
    public final AnimationRequestHolder create(BravaTorAnimationInfo bravaTorAnimationInfo, LMVVGiftAnimatorPlayAdapter lMVVGiftAnimatorPlayAdapter) {
        AllUserGiftProcessor allUserGiftProcessor = new AllUserGiftProcessor(bravaTorAnimationInfo, lMVVGiftAnimatorPlayAdapter);
        boolean hasExtra = bravaTorAnimationInfo.businessInfo instanceof GiftAnimationExtra;
        Object attachPayload = bravaTorAnimationInfo.extra;
        if (attachPayload instanceof GiftSlotInfo) {
            allUserGiftProcessor.slotGiftInfo = (GiftSlotInfo) attachPayload;
        }
        if (!(bravaTorAnimationInfo.getData() instanceof GiftInfo)) {
            new GiftInfo();
        }
        return allUserGiftProcessor;
    }
}
