package com.app;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Joins and compares keyed texts, resolved through the project's decoder (which decodes nothing). */
public final class StringUtil {
    private StringUtil() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** The keyed text followed by the second pair. */
    public static String join(String head, String tail, String keyName, String head2, String tail2) {
        return keyed(head, tail, keyName) + StringDecryptor.decrypt(head2, tail2);
    }

    /** Whether the text is the keyed text. */
    public static boolean matches(String head, String tail, String keyName, String text) {
        return keyed(head, tail, keyName).equals(text);
    }
}
