package com.torrovex.money.util;

import android.text.TextUtils;

import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks for the gift list of a room's area (GiftsListManager keeps it per area): the gifts, the tab types they
 * fall in, the list's version and how many gifts a panel page holds. On success the result object is a Result.
 */
public class QueryAreaGiftListMessage extends SessionManager$BaseSessionHttpMsg2 {

    public static class Result {
        public List<Gift> giftList;
        public List<Integer> giftIds;
        public int version;
        public int pageSize;
    }

    private final String vid;

    public QueryAreaGiftListMessage(String vid, AsyncActionCallback callback) {
        super(true);
        this.vid = vid;
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/gift/areaList";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("vid", vid == null ? "" : vid);
        return params;
    }

    // its parameters go in the url (getGetTextParam)
    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject data = new JSONObject(content).optJSONObject("data");
            if (data == null) {
                return 2;
            }
            Result result = new Result();
            result.version = data.optInt("version");
            // A page of the panel holds 8 gifts unless the server says otherwise.
            result.pageSize = data.optInt("page_size", 8);
            result.giftList = new ArrayList<Gift>();
            JSONArray gifts = data.optJSONArray("list");
            for (int i = 0; gifts != null && i < gifts.length(); i++) {
                JSONObject item = gifts.optJSONObject(i);
                if (item != null) {
                    result.giftList.add(parseGift(item));
                }
            }
            result.giftIds = new ArrayList<Integer>();
            JSONArray tabs = data.optJSONArray("tabs");
            for (int i = 0; tabs != null && i < tabs.length(); i++) {
                result.giftIds.add(tabs.optInt(i));
            }
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /** One gift of the list, under the keys the bag list (GiftBagListMessage) reads a gift by, and its price and kinds. */
    private static Gift parseGift(JSONObject item) {
        Gift gift = new Gift();
        gift.id = item.optString("id");
        gift.name = item.optString("name");
        gift.gold = item.optString("gold");
        gift.price = item.optString("price", gift.gold);
        gift.img = item.optString("img");
        gift.iconUrl = item.optString("icon", gift.img);
        gift.giftImage = item.optString("giftImage");
        gift.effect = item.optInt("effect");
        gift.effectUrl = item.optString("effectUrl");
        gift.levelRequired = item.optInt("levelRequired");
        gift.sticker = item.optString("sticker");
        gift.vip = item.optInt("vip", 0);
        gift.type = item.optInt("type", 0);
        gift.giftType = item.optInt("giftType", 0);
        gift.tab = item.optInt("tab");
        gift.tabType = item.optInt("tabType", gift.tab);
        gift.category = item.optInt("category");
        gift.link = item.optInt("link") == 1;
        gift.activity = item.optInt("activity") == 1;
        return gift;
    }
}
