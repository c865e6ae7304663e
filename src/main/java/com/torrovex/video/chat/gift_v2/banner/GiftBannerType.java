package com.torrovex.video.chat.gift_v2.banner;

/** Which banner the gift panel's banner strip shows (GiftBannerLayout.currentBanner). */
public enum GiftBannerType {
    BLIND_BOX_BANNER,
    SET_BANNER,
    EGG_TIPS_BANNER,
    TIPS_BANNER,
    LUCKY_EGG_BANNER
}
