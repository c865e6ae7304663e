package com.app.immsg.bean;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import java.util.Map;

/** Builds request URLs and parameters from keyed parts; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class ImParamUtils {
    private ImParamUtils() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String buildUrl(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Puts the keyed text into the map under the key. */
    public static void putDecodedValue(String head, String tail, String keyName, Map map, String key) {
        map.put(key, keyed(head, tail, keyName));
    }
}
