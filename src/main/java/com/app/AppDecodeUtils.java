package com.app;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

/**
 * Reads JSON fields and builds URLs under hidden names: a keyed name is resolved through
 * StringDecoder with the pair (head, tail) as key, the pair through StringDecryptor (both decode nothing).
 */
public final class AppDecodeUtils {
    private AppDecodeUtils() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    public static int readInt(String head, String tail, String keyName, JSONObject json) {
        return json.optInt(keyed(head, tail, keyName));
    }

    public static int readIntOrDefault(String head, String tail, String keyName, JSONObject json, int defaultValue) {
        return json.optInt(keyed(head, tail, keyName), defaultValue);
    }

    public static String readString(String head, String tail, String keyName, JSONObject json) {
        return json.optString(keyed(head, tail, keyName));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendAndBuild(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    public static String appendPathAndBuild(String head, String tail, String keyName, StringBuilder builder) {
        return appendAndBuild(head, tail, keyName, builder);
    }

    public static String appendSuffixAndBuild(String head, String tail, String keyName, StringBuilder builder) {
        return appendAndBuild(head, tail, keyName, builder);
    }
}
