/*
 * Factory reporting type 0 that builds a CommonGiftBravaTorProcessor and gives it the gift data
 * that prepareGiftList reads.
 */
package com.tellevio.animation.video.common;

import app.secure.CipherHelper;
import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationData;
import com.app.animation.bravator.LMVVGiftAnimatorPlayAdapter;
import com.app.animation.bravator.BravaTorAnimationInfo;
import com.app.live.StringDecryptor;
import business.AnimationRequestHolder;
import business.BusinessInfo;
import business.GiftAnimatorFactory;

public final class CommonGiftProcessorFactory implements GiftAnimatorFactory {

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final AnimationRequestHolder create(BravaTorAnimationInfo bravaTorAnimationInfo, LMVVGiftAnimatorPlayAdapter lMVVGiftAnimatorPlayAdapter) {
        CommonGiftBravaTorProcessor commonGiftBravaTorProcessor = new CommonGiftBravaTorProcessor(bravaTorAnimationInfo, lMVVGiftAnimatorPlayAdapter);
        BusinessInfo businessInfo = bravaTorAnimationInfo.businessInfo;
        AnimationData data = bravaTorAnimationInfo.getData();
        // Data that is not a GiftInfo is replaced by an empty GiftInfo, whose constructor sets
        // namingUid to an empty string and originPrice to -1, so the processor gets no null
        // giftInfo from here.
        if (data instanceof GiftInfo) {
            commonGiftBravaTorProcessor.giftInfo = (GiftInfo) data;
        } else {
            commonGiftBravaTorProcessor.giftInfo = new GiftInfo();
        }
        // A business info of the wrong type is only logged; the processor is still returned.
        if (!(businessInfo instanceof GiftAnimationExtra)) {
            String decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AnimationLog.error(decrypt, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
        }
        return commonGiftBravaTorProcessor;
    }
}
