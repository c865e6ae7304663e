/*
 * Creates the egg processor for animation type 1 and copies into it the EggGiftInfo extra, its
 * image list, and the gift data. With any other extra, eggInfo and images stay null, so the
 * processor's file check and request building both fail.
 */
package com.tellevio.animation.video.egg;

import com.app.animation.common.AnimationData;
import com.app.animation.bravator.LMVVGiftAnimatorPlayAdapter;
import com.app.animation.bravator.BravaTorAnimationInfo;
import com.tellevio.animation.video.common.GiftInfo;

import business.AnimationRequestHolder;
import business.GiftAnimatorFactory;

public final class EggBravaTorProcessorFactory implements GiftAnimatorFactory {
    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final AnimationRequestHolder create(BravaTorAnimationInfo info, LMVVGiftAnimatorPlayAdapter adapter) {
        EggBravaTorProcessor processor = new EggBravaTorProcessor(info, adapter);
        Object extra = info.extra;
        if (extra instanceof EggGiftInfo) {
            processor.eggInfo = (EggGiftInfo) extra;
            processor.images = processor.eggInfo.imageList;
            AnimationData data = info.getData();
            if (data instanceof GiftInfo) {
                processor.commonData = (GiftInfo) data;
            } else {
                // Non-GiftInfo data gets an empty GiftInfo, so reading the gift name later does
                // not hit a null.
                processor.commonData = new GiftInfo();
            }
        }

        return processor;
    }
}
