/*
 * Every reader turns head and tail through StringDecryptor, hands that with keyName to
 * StringDecoder, and reads the resulting name from the given JSON object, which must not be null.
 */
package com.app.beam.data;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import org.json.JSONObject;

/** Reads JSON fields under keyed names, resolved through the project's decoder (which decodes nothing). */
public final class JsonValues {
    private JsonValues() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    public static int optInt(String head, String tail, String keyName, JSONObject json, int defaultValue) {
        return json.optInt(keyed(head, tail, keyName), defaultValue);
    }

    public static int readInt(String head, String tail, String keyName, JSONObject json) {
        // With no default given, org.json's optInt yields 0 when the field is missing or not a
        // number.
        return json.optInt(keyed(head, tail, keyName));
    }

    public static String optString(String head, String tail, String keyName, JSONObject json, String defaultValue) {
        return json.optString(keyed(head, tail, keyName), defaultValue);
    }
}
