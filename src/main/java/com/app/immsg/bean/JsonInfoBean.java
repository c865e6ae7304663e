package com.app.immsg.bean;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

/**
 * One item of a contest detail (TripleInfo first/second/third): its picture address (label) and the
 * text shown under it (value), as the message carries them.
 */
public final class JsonInfoBean {
    public String label;
    public String value;

    public static JsonInfoBean fromJson(JSONObject obj) {
        JsonInfoBean bean = new JsonInfoBean();
        bean.label = obj.optString(StringDecryptor.decrypt("", ""));
        bean.value = obj.optString(StringDecryptor.decrypt("", ""));
        return bean;
    }
}
