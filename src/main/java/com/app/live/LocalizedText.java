package com.app.live;

import com.app.livesdk.StringDecoder;

/** Resolves hidden pairs through the project's string decoder; like it, it decodes nothing. */
public final class LocalizedText {
    private LocalizedText() {
    }

    public static String get(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
