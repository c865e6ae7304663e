/*
 * Plain banner data filled by LMAnimationBannerInfo$Builder, with a helper that reads the lock
 * type from its gift.
 */
package com.tellevio.animation.video.common;

import com.app.animation.common.AnimationInfo;

public final class LMAnimationBannerInfo {

    public int bannerType;
    public String svgaTxtColor;
    public String logoUrl;
    public AnimationInfo senderInfo;
    public AnimationInfo receiverInfo;
    public GiftInfo giftInfo;
    public String svgaUrl;
    public String txtColor;
    public String contentBgUrl;
    public String headBgUrl;
    public String showContent;

    public final int getLockType() {
        GiftInfo giftInfo2 = this.giftInfo;
        if (giftInfo2 != null) {
            return giftInfo2.lockType;
        }
        // -1 marks a banner with no gift, distinct from the lock types 12 and 46 that
        // prepareGiftList checks.
        return -1;
    }
}
