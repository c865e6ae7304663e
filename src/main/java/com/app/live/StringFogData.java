package com.app.live;

import com.app.livesdk.StringDecoder;

/** Hands the hidden pairs of the live SDK logs to the project's string decoder; like it, it decodes nothing. */
public final class StringFogData {
    private StringFogData() {
    }

    public static String decode(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
