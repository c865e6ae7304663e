/*
 * Builds a check-in summary from a JSON object in one static pass: fromJson reads the top-level
 * scalars, an optional skin object into a CheckInSkinInfo, and an optional array of day objects,
 * each with an optional nested reward array that becomes RewardItem instances. Every key is
 * resolved through StringDecryptor before lookup and read through the typed helpers. Collections
 * start as empty lists, so absent arrays leave them empty rather than null, while an absent skin
 * object leaves skinInfo null. Array order is kept, and entries that are not JSON objects are
 * dropped.
 */
package com.app.user.checkin.presenter.info;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.request4.RequestParamEncoder;

public final class CheckInInfo {
    // instance fields --------------------------------------------------------------------------

    public int state;
    public long timestamp;
    public int pointCount;
    public int dayCount;
    public boolean isLimited;
    public String linkUrl;
    public String titleText;
    public String subtitleText;
    public ArrayList<CheckInDay> days = new ArrayList<>();
    public CheckInSkinInfo skinInfo;

    // public methods ---------------------------------------------------------------------------

    public static CheckInInfo fromJson(JSONObject json) {
        // Fields are assigned one by one and nothing is validated, so out-of-range numbers or
        // empty strings pass straight through.
        CheckInInfo info = new CheckInInfo();
        info.state = KeyedValueHelpers.getIntValue("", "", StringDecryptor.decrypt("", ""), json);
        info.timestamp = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), json);
        info.dayCount = KeyedValueHelpers.getIntValue("", "", StringDecryptor.decrypt("", ""), json);
        info.pointCount = KeyedValueHelpers.getIntValue("", "", StringDecryptor.decrypt("", ""), json);
        info.titleText = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), json);
        info.subtitleText = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), json);
        // Only an integer value of exactly 1 yields true; 0, 2 or -1 all give false.
        info.isLimited = (KeyedValueHelpers.getIntValue("", "", StringDecryptor.decrypt("", ""), json) == 1);
        info.linkUrl = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), json);

        JSONObject jsonSkin = KeyedValueHelpers.getJsonObject("", "", StringDecryptor.decrypt("", ""), json);
        CheckInSkinInfo skin;
        // With no skin object the result carries a null skinInfo, so callers must check it before
        // reading colors or URLs.
        if (jsonSkin == null) {
            skin = null;
        } else {
            skin = new CheckInSkinInfo();
            skin.skinName = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonSkin);
            skin.skinType = KeyedValueHelpers.getIntValue("", "", StringDecryptor.decrypt("", ""), jsonSkin);
            skin.backgroundUrl = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonSkin);
            skin.headerUrl = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonSkin);
            skin.buttonUrl = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonSkin);
            skin.titleColor = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonSkin);
            skin.textColor = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonSkin);
            skin.buttonTextColor = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonSkin);
            skin.highlightColor = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonSkin);
        }
        info.skinInfo = skin;

        ArrayList<CheckInDay> dayList = new ArrayList<>();
        JSONArray array = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), json);
        // When the day array is missing, this block is skipped and info.days keeps the empty list
        // created with the instance.
        if (array != null) {
            JSONObject jsonObj;
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject returns null for an index whose value is not a JSON object, such
                // as a string or number, and that entry is skipped; an array of three entries with
                // one string gives two days.
                jsonObj = array.optJSONObject(i);
                if (jsonObj != null) {
                    CheckInDay day = new CheckInDay();
                    day.dayTitle = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonObj);
                    RequestParamEncoder.readOptIntParam("", "", StringDecryptor.decrypt("", ""), jsonObj);
                    day.dayNote = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonObj);
                    day.dayIcon = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonObj);

                    JSONArray jsonRewardList = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jsonObj);
                    // A missing reward array leaves day.rewards as the empty list created by
                    // CheckInDay.
                    if (jsonRewardList != null) {
                        ArrayList<RewardItem> rewardList = new ArrayList<>();
                        JSONObject jsonItem = null;
                        RewardItem item;
                        for (int j = 0; j < jsonRewardList.length(); j++) {
                            jsonItem = jsonRewardList.optJSONObject(j);
                            if (jsonItem != null) {
                                item = new RewardItem();
                                item.name = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonItem);
                                item.imageUrl = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonItem);
                                item.type = KeyedValueHelpers.getIntValue("", "", StringDecryptor.decrypt("", ""), jsonItem);
                                // The long is narrowed to int by dropping the high 32 bits, so
                                // 4294967298 becomes 2.
                                item.count = (int) AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), jsonItem);
                                item.label = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonItem);
                                rewardList.add(item);
                            }
                        }
                        day.rewards = rewardList;
                    }
                    dayList.add(day);
                }
            }
            // Replaces the initial list only when the array existed, even if every entry was
            // skipped, which still leaves an empty list.
            info.days = dayList;
        }
        return info;
    }
}
