package com.app.live;

import com.app.livesdk.StringDecoder;

/** Hands the hidden pairs of the letter screens to the project's string decoder; like it, it decodes nothing. */
public final class StringPool {
    private StringPool() {
    }

    public static String get(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
