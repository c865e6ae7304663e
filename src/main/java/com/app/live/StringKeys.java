package com.app.live;

import com.app.livesdk.StringDecoder;

/** Resolves hidden key pairs through the project's string decoder; like it, it decodes nothing. */
public final class StringKeys {
    private StringKeys() {
    }

    public static String get(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
