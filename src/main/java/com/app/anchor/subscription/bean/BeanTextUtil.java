package com.app.anchor.subscription.bean;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Builds keys from keyed parts and numbers; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class BeanTextUtil {
    private BeanTextUtil() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and the value, and returns the whole text. */
    public static String appendAndBuild(String head, String tail, String keyName, StringBuilder builder, Object value) {
        return builder.append(keyed(head, tail, keyName)).append(value).toString();
    }

    /** Appends the keyed text and the index, and returns the whole key. */
    public static String buildIndexedKey(int index, String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).append(index).toString();
    }
}
