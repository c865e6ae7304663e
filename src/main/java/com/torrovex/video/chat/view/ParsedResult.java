/*
 * Reads a JSON object into a title, a description and four counters taken from a nested object,
 * looking up each field under a key that StringDecryptor returns.
 */
package com.torrovex.video.chat.view;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class ParsedResult {
    public final String description;

    public int likeCount;

    public boolean loaded = false;

    public int shareCount;

    public int commentCount;

    public int viewCount;

    public final String title;

    /**
     * The title and description use the keyed optional-string helper. The counters are read only
     * from the nested object, not from the top-level one.
     */
    public ParsedResult(JSONObject jSONObject) {
        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), jSONObject);
        this.title = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jSONObject);
        this.description = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jSONObject);
        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), jSONObject);
        JSONObject stats = KeyedValueHelpers.optKeyedObject("", "", StringDecryptor.decrypt("", ""), jSONObject);
        // When the nested object is absent, likeCount, shareCount, commentCount and viewCount keep
        // their default of 0.
        if (stats != null) {
            this.likeCount = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), stats);
            this.shareCount = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), stats);
            this.commentCount = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), stats);
            this.viewCount = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), stats);
        }
    }
}
