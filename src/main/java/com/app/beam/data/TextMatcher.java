package com.app.beam.data;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Compares a text with a keyed text, resolved through the project's decoder (which decodes nothing). */
public final class TextMatcher {
    private TextMatcher() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Whether the text is the keyed text. */
    public static boolean matches(String head, String tail, String keyName, String text) {
        return keyed(head, tail, keyName).equals(text);
    }
}
