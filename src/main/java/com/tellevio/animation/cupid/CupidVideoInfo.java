/*
 * Gift extra carrying a cupid type; the cupid adapter reads it from businessInfo.
 */
package com.tellevio.animation.cupid;

import com.tellevio.animation.video.common.GiftAnimationExtra;

public final class CupidVideoInfo extends GiftAnimationExtra {
    public int cupidType;
}
