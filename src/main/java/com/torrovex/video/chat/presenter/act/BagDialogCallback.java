/*
 * One activity entry, holding a name, an image URL and an activity id, each read as a string from
 * a JSON object through keys resolved at runtime.
 */
package com.torrovex.video.chat.presenter.act;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class BagDialogCallback {
    public String name;
    public String imageUrl;
    public String actId;

    /**
     * LowModeActDialog calls this once per element of its parsed array; imageUrl is later prefixed
     * by the adapter when needed, and actId is what a tap reports.
     */
    public static BagDialogCallback fromJson(JSONObject json) {
        BagDialogCallback item = new BagDialogCallback();
        item.name = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), json);
        item.imageUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        item.actId = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        return item;
    }
}
