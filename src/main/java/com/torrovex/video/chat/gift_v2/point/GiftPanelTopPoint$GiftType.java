/*
 * Source-only annotation holding the int gift-type constants for bag coin (7) and bag star (8).
 */
package com.torrovex.video.chat.gift_v2.point;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GiftPanelTopPoint$GiftType {
    public static final int BAG_COIN = 7;
    public static final int BAG_STAR = 8;
}
