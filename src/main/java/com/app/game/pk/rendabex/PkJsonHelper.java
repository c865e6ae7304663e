/*
 * Both getters build the JSON key from head, tail and keyName through keyed, then read it with
 * org.json's opt calls, which give an empty string or 0 for an absent key instead of throwing.
 */
package com.app.game.pk.rendabex;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import org.json.JSONObject;

/** Reads JSON fields under keyed names, resolved through the project's decoder (which decodes nothing). */
public final class PkJsonHelper {
    private PkJsonHelper() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    public static String optStringValue(String head, String tail, String keyName, JSONObject json) {
        return json.optString(keyed(head, tail, keyName));
    }

    public static int optIntValue(String head, String tail, String keyName, JSONObject json) {
        return json.optInt(keyed(head, tail, keyName));
    }
}
