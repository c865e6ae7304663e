/*
 * Holds a typed entry with a start and end time and a content string, filled in the constructor
 * from a JSONObject.
 */
package com.app.immsg.bean;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class StatInfo {

    public int type;
    public long startTime;
    public long endTime;
    public String content;

    /**
     * A null object leaves the defaults: type 0, both times 0 and content null.
     */
    public StatInfo(JSONObject jo) {
        if (jo != null) {
            type = jo.optInt(StringDecryptor.decrypt("", ""));
            startTime = jo.optLong(StringDecryptor.decrypt("", ""));
            endTime = jo.optLong(StringDecryptor.decrypt("", ""));
            content = jo.optString(StringDecryptor.decrypt("", ""));
            jo.optInt(StringDecryptor.decrypt("", ""));
            jo.optString(StringDecryptor.decrypt("", ""), "");
        }
    }
}
