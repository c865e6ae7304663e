package com.app.live;

import com.app.livesdk.StringDecoder;

/**
 * Resolves a hidden string from its cipher text and key, through the project's string decoder.
 */
public final class EncodedStrings {

    public static String decode(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }

    public static String of(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }

    public static String get(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }
}
