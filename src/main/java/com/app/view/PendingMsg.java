package com.app.view;

import com.app.livesdk.StringDecoder;

/** Joins two texts in order; a hidden pair resolves through the project's decoder (which decodes nothing). */
public final class PendingMsg {
    private PendingMsg() {
    }

    public static String concat(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String join(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String push(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
