/*
 * Source-only annotation whose int constants mark a shown (1) or clicked (2) action.
 */
package com.torrovex.video.chat.gift_v2.point;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GiftPanelTopPoint$Act {
    public static final int CLICK = 2;
    public static final int SHOW = 1;
}
