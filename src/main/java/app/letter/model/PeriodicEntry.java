/*
 * Builds a record of text, timestamp and type from a JSON object, reading each field under a key
 * that is decoded at runtime.
 */
package app.letter.model;

import com.app.chat.CipherHelper;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class PeriodicEntry {
    public String text;
    public long timestamp;
    public int type;

    /**
     * Returns null for a null object. Otherwise the opt getters fill in defaults for missing keys,
     * so text becomes an empty string and timestamp and type become 0.
     */
    public static PeriodicEntry fromJson(JSONObject object) {
        PeriodicEntry entry = null;
        if (object != null) {
            entry = new PeriodicEntry();
            entry.text = object.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            entry.timestamp = object.optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            entry.type = object.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        return entry;
    }
}
