package com.app;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import org.json.JSONObject;

/** Reads JSON fields under keyed names and joins keyed texts, resolved through the project's decoder (which decodes nothing). */
public final class AppAttachParams {
    private AppAttachParams() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    public static String optKeyedString(String head, String tail, String keyName, JSONObject json) {
        return json.optString(keyed(head, tail, keyName));
    }

    public static JSONObject optKeyedJSONObject(String head, String tail, String keyName, JSONObject json) {
        return json.optJSONObject(keyed(head, tail, keyName));
    }

    /** The keyed text followed by the second pair. */
    public static String concat(String head, String tail, String keyName, String head2, String tail2) {
        return keyed(head, tail, keyName) + StringDecryptor.decrypt(head2, tail2);
    }
}
