/*
 * Holds share texts and links and fills them from a JSONObject through fromJson, reading each
 * field with optString under a key from StringDecryptor.decrypt.
 */
package com.app.immsg.bean;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class ShareInfo {
    public String title;
    public String content;
    public String imageUrl;
    public String linkUrl;
    public String description;
    public String platform;

    /**
     * A null object gives null; absent keys give "", so every field of a parsed ShareInfo is
     * non-null.
     */
    public static ShareInfo fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        ShareInfo ShareInfo = new ShareInfo();
        ShareInfo.title = jo.optString(StringDecryptor.decrypt("", ""));
        ShareInfo.content = jo.optString(StringDecryptor.decrypt("", ""));
        ShareInfo.imageUrl = jo.optString(StringDecryptor.decrypt("", ""));
        ShareInfo.linkUrl = jo.optString(StringDecryptor.decrypt("", ""));
        ShareInfo.linkUrl = jo.optString(StringDecryptor.decrypt("", ""));
        ShareInfo.description = jo.optString(StringDecryptor.decrypt("", ""));
        ShareInfo.platform = jo.optString(StringDecryptor.decrypt("", ""));

        return ShareInfo;
    }
}
