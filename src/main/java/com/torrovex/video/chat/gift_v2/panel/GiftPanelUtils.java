package com.torrovex.video.chat.gift_v2.panel;

import android.content.Context;
import android.text.TextUtils;

import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.fragment.GiftPanelCallback;
import com.torrovex.video.chat.gift_v2.fragment.IGiftPanelCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import androidx.core.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.live.StringDecryptor;

import app.gift.GiftDisplayItem;
import app.gift.GiftGroup;
import app.gift.GiftInfo;

/**
 * Helpers of the room gift panel: telling the panel's callbacks that it shows or hides, whether the coin line
 * shows diamonds for the selected gift, and whether a click on a game gift is held back.
 */
public final class GiftPanelUtils {

    private GiftPanelUtils() {
    }

    /**
     * The gift that an H5 page asks the panel to select (the activity center's showGiftPanelSelectGift): the
     * panel tab and the gift id that the page's JSON names; null where the text is no JSON object.
     */
    public static Pair<Integer, String> parseJsonPair(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return Pair.create(object.optInt(StringDecryptor.decrypt("", "")), object.optString(StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            return null;
        }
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
    /** The same bag item: one object, or items of one type with one gift id. */
    public static boolean isSameGift(GiftDisplayItem first, GiftDisplayItem second) {
        if (first == second) {
            return true;
        }
        return first != null && second != null && first.type == second.type
                && TextUtils.equals(first.getGiftId(), second.getGiftId());
    }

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

    /**
     * Copies the tab groups of the gift list so that filtering and sorting them for the panel leaves the cached
     * list as it is: each group is cloned with its own gift list (and the tab fields clone leaves out).
     */
    public static ArrayList<GiftGroup> copyGiftList(List<GiftGroup> groups) {
        ArrayList<GiftGroup> copy = new ArrayList<>();
        if (groups == null) {
            return copy;
        }
        for (GiftGroup group : groups) {
            if (group == null) {
                continue;
            }
            GiftGroup cloned = group.clone();
            cloned.type = group.type;
            cloned.cover = group.cover;
            cloned.combo = group.combo;
            cloned.areaInfo = group.areaInfo;
            cloned.position = group.position;
            cloned.label = group.label;
            cloned.extra = group.extra;
            cloned.hidden = group.hidden;
            cloned.lastSelectInfo = group.lastSelectInfo;
            cloned.isDefault = group.isDefault;
            cloned.activityInfo = group.activityInfo;
            copy.add(cloned);
        }
        return copy;
    }

    /** Sorts the gifts of every tab group with the comparator (none: the order of the list stays). */
    public static void sortGiftItems(List<GiftGroup> groups, Comparator<GiftInfo> comparator) {
        if (groups == null || comparator == null) {
            return;
        }
        for (GiftGroup group : groups) {
            if (group != null && group.gifts != null) {
                Collections.sort((List<GiftInfo>) group.gifts, comparator);
            }
        }
    }

    /**
     * The gifts of the tab groups of one type (the gift setting dialog asks for type 63, its interaction gifts):
     * the gift list manager hands the dialog its tab groups for the area, which the dialog keeps as a plain list.
     */
    public static List<GiftInfo> filterItemsByType(int type, List<?> items) {
        ArrayList<GiftInfo> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (Object item : items) {
            if (item instanceof GiftGroup && ((GiftGroup) item).type == type && ((GiftGroup) item).gifts != null) {
                for (Object gift : ((GiftGroup) item).gifts) {
                    if (gift instanceof GiftInfo) {
                        result.add((GiftInfo) gift);
                    }
                }
            }
        }
        return result;
    }
}
