/*
 * Holds one room entry and fills it from a JSONObject through fromJson. Each field is read under a
 * key from StringDecryptor.decrypt, with optString, optInt and optLong giving "", 0 and 0 for
 * absent keys, so a parsed room never holds null strings. price stays a string and is not parsed
 * as a number.
 */
package com.app.immsg.bean;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class RoomInfo2 {
    public String roomId;
    public String title;
    public String cover;
    public int level;
    public String notice;
    public String ownerName;
    public String topic;
    public String language;
    public long startTime;
    public String iconUrl;
    public int index;
    public int target;
    public String price;
    public int duration;
    public String fireworksUrl;

    /**
     * A null object gives null. startTime is read with optLong, so a value beyond the int range
     * keeps its full size, unlike the int fields.
     */
    public static RoomInfo2 fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        RoomInfo2 info = new RoomInfo2();
        info.roomId = jo.optString(StringDecryptor.decrypt("", ""));
        info.title = jo.optString(StringDecryptor.decrypt("", ""));
        info.cover = jo.optString(StringDecryptor.decrypt("", ""));
        info.level = jo.optInt(StringDecryptor.decrypt("", ""));
        jo.optString(StringDecryptor.decrypt("", ""));
        jo.optString(StringDecryptor.decrypt("", ""));
        jo.optString(StringDecryptor.decrypt("", ""));
        info.ownerName = jo.optString(StringDecryptor.decrypt("", ""));
        info.notice = jo.optString(StringDecryptor.decrypt("", ""));
        info.topic = jo.optString(StringDecryptor.decrypt("", ""));
        info.startTime = jo.optLong(StringDecryptor.decrypt("", ""));
        info.language = jo.optString(StringDecryptor.decrypt("", ""));
        info.iconUrl = jo.optString(StringDecryptor.decrypt("", ""));
        info.index = jo.optInt(StringDecryptor.decrypt("", ""));
        info.target = jo.optInt(StringDecryptor.decrypt("", ""));
        info.price = jo.optString(StringDecryptor.decrypt("", ""));
        info.duration = jo.optInt(StringDecryptor.decrypt("", ""));
        info.fireworksUrl = jo.optString(StringDecryptor.decrypt("", ""));
        return info;
    }
}
