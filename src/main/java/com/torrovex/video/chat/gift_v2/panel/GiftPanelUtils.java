package com.torrovex.video.chat.gift_v2.panel;

import android.content.Context;
import android.text.TextUtils;

import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.fragment.GiftPanelCallback;
import com.torrovex.video.chat.gift_v2.fragment.IGiftPanelCallback;

import java.util.ArrayList;
import java.util.Map;

import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;

/**
 * Helpers of the room gift panel: telling the panel's callbacks that it shows or hides, whether the coin line
 * shows diamonds for the selected gift, and whether a click on a game gift is held back.
 */
public final class GiftPanelUtils {

    private GiftPanelUtils() {
    }

    /**
     * Tells every registered panel callback that the panel was shown (arg: the panel's height in px) or hidden.
     */
    public static void notifyGiftPanelCallbacks(Map<String, ? extends GiftPanelCallback> callbacks,
                                                IGiftPanelCallback.Method method, Object arg) {
        if (callbacks == null || callbacks.isEmpty() || method == null) {
            return;
        }
        for (GiftPanelCallback callback : new ArrayList<>(callbacks.values())) {
            if (callback == null) {
                continue;
            }
            if (method == IGiftPanelCallback.Method.giftPanelShow) {
                callback.onGiftPanelShow(arg instanceof Integer ? (Integer) arg : 0);
            } else {
                callback.onGiftPanelHide();
            }
        }
    }

    /**
     * Whether the panel's balance line shows diamonds rather than stars: the selected gift (or the gift behind a
     * bag item) is paid in diamonds.
     */
    public static boolean canShowGift(GiftDisplayObservable$IGiftDisplay selectedGift, GiftPanelConfig config) {
        GiftInfo giftInfo = null;
        if (selectedGift instanceof GiftInfo) {
            giftInfo = (GiftInfo) selectedGift;
        } else if (selectedGift instanceof GiftDisplayItem) {
            giftInfo = ((GiftDisplayItem) selectedGift).giftInfo;
        }
        return giftInfo != null && giftInfo.isDiamondGift();
    }

    /**
     * Whether a click on a game gift (roulette, flop, workshop, cupid, bonus) is held back: the panel has no room
     * to play it in yet (no config, or a panel preloaded without a live).
     */
    public static boolean interceptClick(Context context, GiftPanelConfig config) {
        if (context == null || config == null) {
            return true;
        }
        return config.isPreloading && TextUtils.isEmpty(config.videoId);
    }
}
