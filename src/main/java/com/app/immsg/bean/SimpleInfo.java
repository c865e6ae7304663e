/*
 * Wraps a single identifier taken from a JSON object, and returns null for a null object.
 */
package com.app.immsg.bean;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class SimpleInfo {

    public String id;

    public static SimpleInfo parseJson(JSONObject jsonObject){
        if(jsonObject==null){
            return null;
        }
        SimpleInfo simpleInfo = new SimpleInfo();
        // optString returns an empty string when the key is missing, so id is never null on a
        // returned instance.
        simpleInfo.id = jsonObject.optString(StringDecryptor.decrypt("", ""));
        // the remaining values are read but not kept
        jsonObject.optString(StringDecryptor.decrypt("", ""));
        jsonObject.optString(StringDecryptor.decrypt("", ""));
        jsonObject.optString(StringDecryptor.decrypt("", ""));
        jsonObject.optLong(StringDecryptor.decrypt("", ""));
        jsonObject.optString(StringDecryptor.decrypt("", ""));
        return simpleInfo;
    }
}
