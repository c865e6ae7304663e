/*
 * Builds an item record from a JSON object, reading each field under a key string produced at run
 * time by CipherHelper.decrypt.
 */
package app.chat.model;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

import app.crypto8.CipherHelper;

public final class ItemInfo {
    public static final String logTag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public String name;
    public String imageUrl;
    public String content;
    public String subtitle;
    /**
     * Starts as an empty string, so it is non-null even on an object not built by fromJson.
     */
    public String summary = "";
    public int count;
    public int type;

    /**
     * Returns null only for null input; because optString and optInt are used, absent keys give
     * empty strings and 0, and count is never set here, so it stays 0.
     */
    public static ItemInfo fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        ItemInfo result = new ItemInfo();

        try {
            String keyLabel = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            result.name = json.optString(keyLabel);

            String imageKey = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            result.imageUrl = json.optString(imageKey);

            String contentKey = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            result.content = json.optString(contentKey);

            String itemKey = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            result.subtitle = json.optString(itemKey);

            result.summary = result.subtitle;

            String itemTypeKey = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            result.type = json.optInt(itemTypeKey);

        } catch (Exception e) {
        }

        // An exception while reading leaves the remaining fields at their defaults, and the partly
        // filled object is still returned.
        return result;
    }
}
