/*
 * Business info carrying a banner, text and flag; the common factory logs other types.
 */
package com.tellevio.animation.video.common;

import business.BusinessInfo;

public class GiftAnimationExtra extends BusinessInfo {

    public LMAnimationBannerInfo bannerInfo;

    public String textContent;

    public boolean enabled = false;
}
