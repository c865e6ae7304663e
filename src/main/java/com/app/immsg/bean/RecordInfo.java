/*
 * Parses one JSON object into a mutable record of six strings and two long values, and renders
 * part of it as text. parseJson catches every exception and returns null instead, so callers must
 * check the result.
 */
package com.app.immsg.bean;

import org.json.JSONObject;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import android.support.v4.media.a_2;

public final class RecordInfo {

    public String id;
    public String name;
    public String url;
    public long startTime;
    public String content;
    public String image;
    public long endTime;
    public String tag;

    /**
     * A null argument throws NullPointerException inside the try, so it also yields null rather
     * than reaching the caller.
     */
    public static RecordInfo parseJson(JSONObject jsonObject) {
        try {
            RecordInfo recordInfo = new RecordInfo();
            // optString gives an empty string, not null, when a key is missing, so every string
            // field is non-null on a returned record.
            recordInfo.id = jsonObject.optString(StringDecryptor.decrypt("", ""));
            recordInfo.name = jsonObject.optString(StringDecryptor.decrypt("", ""));
            recordInfo.url = jsonObject.optString(StringDecryptor.decrypt("", ""));
            // optLong without a fallback gives 0 for an absent or non-numeric value.
            recordInfo.startTime = jsonObject.optLong(StringDecryptor.decrypt("", ""));
            recordInfo.content = jsonObject.optString(StringDecryptor.decrypt("", ""));
            recordInfo.image = jsonObject.optString(StringDecryptor.decrypt("", ""));
            recordInfo.endTime = jsonObject.optLong(StringDecryptor.decrypt("", ""));
            recordInfo.tag = jsonObject.optString(StringDecryptor.decrypt("", ""));

            return recordInfo;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final String toString() {
        // The text is built from a decrypted prefix and the RendaBexUtils helpers; a_2.q receives
        // the builder, image and the closing "'}", and its return value is the final string.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendString(builder, id, '\'', "", "");
        RendaBexUtils.appendString(builder, name, '\'', "", "");
        RendaBexUtils.appendString(builder, url, '\'', "", "");
        RendaBexUtils.appendLong(startTime, "", "", builder);
        RendaBexUtils.appendString(builder, content, '\'', "", "");
        return a_2.q(builder, image, "'}");
    }
}
