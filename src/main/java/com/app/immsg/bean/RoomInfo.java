/*
 * Maps a JSON object with titles, images, links, sub-fields and a time window onto a flat mutable
 * bean. parseJson reads every key into a local first, then copies the locals into a new instance;
 * a null object returns null straight away. The times stay as the strings found in the JSON, and
 * showTip is the only derived value. toString renders a subset of the fields.
 */
package com.app.immsg.bean;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import android.support.v4.media.a_2;

import org.json.JSONObject;

public final class RoomInfo {

    public String id;
    public String link;
    public String title;
    public int itemType;
    public String img;
    public String url;
    public String pic;
    public String subPic;
    public int itemId;
    public int priority;
    public String subtitle;
    public String subType;
    public String subTitle;
    public String subDescription;
    public String subAction;
    public String startTime;
    public String endTime;
    public boolean showTip;

    public static RoomInfo parseJson(JSONObject jsonObject) {
        // Null is checked up front; nothing else is caught, but the opt getters do not throw for
        // missing or mistyped keys.
        if (jsonObject == null) return null;

        // optString without a fallback returns an empty string for an absent key, so every String
        // field ends up non-null.
        String title = jsonObject.optString(StringDecryptor.decrypt("", ""));
        String id = jsonObject.optString(StringDecryptor.decrypt("", ""));
        String link = jsonObject.optString(StringDecryptor.decrypt("", ""));
        jsonObject.optInt(StringDecryptor.decrypt("", ""));
        // itemType, itemId and priority fall back to 0 when the key is missing or not numeric; a
        // numeric string such as "3" is coerced to 3.
        int item_type = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        String img = jsonObject.optString(StringDecryptor.decrypt("", ""));
        String url = jsonObject.optString(StringDecryptor.decrypt("", ""));
        String pic = jsonObject.optString(StringDecryptor.decrypt("", ""));
        String sub_pic = jsonObject.optString(StringDecryptor.decrypt("", ""));
        jsonObject.optInt(StringDecryptor.decrypt("", ""));
        int item_id = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        int priority = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        String subtitle = jsonObject.optString(StringDecryptor.decrypt("", ""));
        String sub_type = jsonObject.optString(StringDecryptor.decrypt("", ""));
        String sub_title = jsonObject.optString(StringDecryptor.decrypt("", ""));
        String sub_description = jsonObject.optString(StringDecryptor.decrypt("", ""));
        String sub_action = jsonObject.optString(StringDecryptor.decrypt("", ""));
        String start_time = jsonObject.optString(StringDecryptor.decrypt("", ""));
        String end_time = jsonObject.optString(StringDecryptor.decrypt("", ""));
        // The explicit fallback of 0 makes a missing flag read as off.
        int show_tip = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);

        RoomInfo roomInfo = new RoomInfo();
        roomInfo.title = title;
        roomInfo.id = id;
        roomInfo.link = link;
        roomInfo.itemType = item_type;
        roomInfo.img = img;
        roomInfo.url = url;
        roomInfo.pic = pic;
        roomInfo.subPic = sub_pic;
        // Only exactly 1 sets showTip; 0, 2, any other value and a missing key all give false.
        roomInfo.showTip = show_tip == 1;
        // startTime and endTime are kept as unparsed strings, so any code that compares the window
        // must parse them itself.
        roomInfo.startTime = start_time;
        roomInfo.endTime = end_time;
        roomInfo.priority = priority;
        roomInfo.itemId = item_id;
        roomInfo.subtitle = subtitle;
        roomInfo.subType = sub_type;
        roomInfo.subTitle = sub_title;
        roomInfo.subDescription = sub_description;
        roomInfo.subAction = sub_action;
        return roomInfo;
    }

    @Override
    public final String toString() {
        // The builder starts with a decrypted prefix, and each field is passed to RendaBexUtils,
        // strings with a quote character; a_2.q receives subDescription and the closing "'}" and
        // returns the finished text.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendString(builder, id, '\'', "", "");
        RendaBexUtils.appendString(builder, link, '\'', "", "");
        RendaBexUtils.appendString(builder, title, '\'', "", "");
        RendaBexUtils.appendInt("", "", builder, itemType);
        RendaBexUtils.appendString(builder, img, '\'', "", "");
        RendaBexUtils.appendString(builder, url, '\'', "", "");
        RendaBexUtils.appendString(builder, pic, '\'', "", "");
        RendaBexUtils.appendString(builder, subPic, '\'', "", "");
        RendaBexUtils.appendInt("", "", builder, itemId);
        RendaBexUtils.appendInt("", "", builder, priority);
        RendaBexUtils.appendString(builder, subtitle, '\'', "", "");
        RendaBexUtils.appendString(builder, subType, '\'', "", "");
        RendaBexUtils.appendString(builder, subTitle, '\'', "", "");
        return a_2.q(builder, subDescription, "'}");
    }

}
