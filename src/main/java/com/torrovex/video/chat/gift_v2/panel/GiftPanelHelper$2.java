/*
 * Maps each IGiftPanelCallback.Method ordinal to a switch case number: 1 for giftPanelShow, 2 for
 * giftPanelHide and 0 for every other constant.
 */
package com.torrovex.video.chat.gift_v2.panel;

import com.torrovex.video.chat.gift_v2.fragment.IGiftPanelCallback;

class GiftPanelHelper$2 {
    static final int[] $SwitchMap$com$torrovex$video$chat$gift_v2$fragment$IGiftPanelCallback$Method = new int[IGiftPanelCallback.Method.values().length];

    static {
        // NoSuchFieldError is caught, so a constant missing at run time just leaves its slot at 0.
        try {
            $SwitchMap$com$torrovex$video$chat$gift_v2$fragment$IGiftPanelCallback$Method[IGiftPanelCallback.Method.giftPanelShow.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$torrovex$video$chat$gift_v2$fragment$IGiftPanelCallback$Method[IGiftPanelCallback.Method.giftPanelHide.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
