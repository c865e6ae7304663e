/*
 * Both readers build the field name with keyed and fetch it with org.json opt lookups that never
 * throw on a missing field.
 */
package com.app;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import org.json.JSONObject;

/** Reads JSON fields under keyed names, resolved through the project's decoder (which decodes nothing). */
public final class JsonValueReader {
    private JsonValueReader() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /**
     * An absent field gives the empty string.
     */
    public static String readString(String head, String tail, String keyName, JSONObject json) {
        return json.optString(keyed(head, tail, keyName));
    }

    /**
     * An absent or non-numeric field gives 0.
     */
    public static int readInt(String head, String tail, String keyName, JSONObject json) {
        return json.optInt(keyed(head, tail, keyName));
    }
}
