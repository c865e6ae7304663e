package com.app.wep2app;

import com.app.livesdk.StringDecoder;

/** Builds keys and names from their parts, joined in order; a hidden pair is resolved through the project's decoder (which decodes nothing). */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static String build(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String buildKey(String first, String second) {
        return build(first, second);
    }

    public static String concat(String first, String second) {
        return build(first, second);
    }

    public static String combine(String first, String second) {
        return build(first, second);
    }

    public static String join(String first, String second) {
        return build(first, second);
    }

    public static String decode(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
