/*
 * Carries a head icon, inherited user tag fields and icon timing and state, and converts them to
 * and from JSON. fromJson parses the nested head icon object through HeadIcon.fromJson, lets
 * UserTagInfo.fillFromJson fill the inherited fields, then reads the rest. toJson writes the same
 * fields into a JSON string. Every key comes from StringDecryptor.decrypt at each use, so the keys
 * in fromJson and toJson must match for a round trip to restore every field. isActive depends on
 * state alone.
 */
package com.app.immsg.bean;

import com.app.live.StringDecryptor;
import com.torrovex.video.chat.recycler.HeadIcon;

import org.json.JSONObject;

public final class IconMessage extends UserTagInfo {
    public HeadIcon headIcon;
    public long iconId;
    public long startTime;
    public long endTime;
    public long updateTime;
    public int type;
    public int state;
    // the fan tag's level progress, as the fan tag pages show it: experience towards the next level
    // (updateTime of createTime), today's experience of the day's limit (readTime of expireTime), and
    // typeCode, which shows the arrow to the tag's details when above 0
    public long createTime;
    public long readTime;
    public long expireTime;
    public int typeCode;

    /**
     * A null input gives null; absent long and int keys read as 0 through optLong and optInt, and
     * a missing nested object reaches HeadIcon.fromJson as null.
     */
    public static IconMessage fromJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        IconMessage iconMessage = new IconMessage();
        iconMessage.headIcon = HeadIcon.fromJson(jSONObject.optJSONObject(StringDecryptor.decrypt("", "")));
        iconMessage.fillFromJson(jSONObject);
        iconMessage.iconId = jSONObject.optLong(StringDecryptor.decrypt("", ""));
        iconMessage.startTime = jSONObject.optLong(StringDecryptor.decrypt("", ""));
        iconMessage.endTime = jSONObject.optLong(StringDecryptor.decrypt("", ""));
        iconMessage.updateTime = jSONObject.optLong(StringDecryptor.decrypt("", ""));
        iconMessage.type = jSONObject.optInt(StringDecryptor.decrypt("", ""));
        iconMessage.state = jSONObject.optInt(StringDecryptor.decrypt("", ""));
        iconMessage.createTime = jSONObject.optLong(StringDecryptor.decrypt("", ""));
        iconMessage.readTime = jSONObject.optLong(StringDecryptor.decrypt("", ""));
        iconMessage.expireTime = jSONObject.optLong(StringDecryptor.decrypt("", ""));
        iconMessage.typeCode = jSONObject.optInt(StringDecryptor.decrypt("", ""));
        return iconMessage;
    }

    /**
     * A null message gives "" rather than "{}", and any exception while building, including a
     * JSONException from put, is printed and also gives "", so both cases return the same value as
     * an empty result.
     */
    public static String toJson(IconMessage iconMessage) {
        if (iconMessage == null) {
            return "";
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecryptor.decrypt("", ""), HeadIcon.toJson(iconMessage.headIcon));
            // the tag fields as UserTagInfo.fillFromJson reads them back
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.uid);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.tagUrl);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.txt);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.level);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.colorStart);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.colorEnd);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.borderColor);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.iconId);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.startTime);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.endTime);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.updateTime);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.type);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.state);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.createTime);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.readTime);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.expireTime);
            jSONObject.put(StringDecryptor.decrypt("", ""), iconMessage.typeCode);
            return jSONObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Only state 1 counts as active; 0, which a missing key leaves, and every other value give
     * false.
     */
    public final boolean isActive() {
        return this.state == 1;
    }
}
