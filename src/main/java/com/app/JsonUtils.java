/*
 * Field names come from keyed (StringDecoder on keyName and the decrypted head/tail pair) and are
 * read with org.json opt calls, which do not throw on absent fields.
 */
package com.app;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import org.json.JSONArray;
import org.json.JSONObject;

/** Reads JSON fields under keyed names, resolved through the project's decoder (which decodes nothing). */
public final class JsonUtils {
    private JsonUtils() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    public static int optKeyedInt(String head, String tail, String keyName, JSONObject json) {
        return json.optInt(keyed(head, tail, keyName));
    }

    /**
     * Gives null when the field is missing or is not an array, so callers check before iterating.
     */
    public static JSONArray getJsonArray(String head, String tail, String keyName, JSONObject json) {
        return json.optJSONArray(keyed(head, tail, keyName));
    }
}
