/*
 * Each public read builds the field name with keyed, which passes keyName and the decrypted (head,
 * tail) pair to StringDecoder, then looks the name up with org.json's opt methods, so an absent or
 * mistyped field yields a default instead of throwing.
 */
package com.app;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import org.json.JSONObject;

/** Reads JSON fields under keyed names, resolved through the project's decoder (which decodes nothing). */
public final class JsonHelper {
    private JsonHelper() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    public static String optString(String head, String tail, String keyName, JSONObject json) {
        return json.optString(keyed(head, tail, keyName));
    }

    /**
     * Same lookup as optString, so an absent field gives the empty string rather than a
     * JSONException.
     */
    public static String getString(String head, String tail, String keyName, JSONObject json) {
        return json.optString(keyed(head, tail, keyName));
    }

    public static int optInt(String head, String tail, String keyName, JSONObject json) {
        return json.optInt(keyed(head, tail, keyName));
    }

    public static int optKeyedInt(String head, String tail, String keyName, JSONObject json) {
        return json.optInt(keyed(head, tail, keyName));
    }

    /**
     * Like optInt, an absent or non-numeric field yields 0, so a stored 0 looks the same as a
     * missing value.
     */
    public static int getInt(String head, String tail, String keyName, JSONObject json) {
        return json.optInt(keyed(head, tail, keyName));
    }

    /**
     * Falls back to defaultValue when the field is absent or not numeric; a field holding "abc"
     * with default 5 gives 5.
     */
    public static int getIntOrDefault(String head, String tail, String keyName, JSONObject json, int defaultValue) {
        return json.optInt(keyed(head, tail, keyName), defaultValue);
    }

    public static JSONObject getJsonObject(String head, String tail, String keyName, JSONObject json) {
        return json.optJSONObject(keyed(head, tail, keyName));
    }
}
