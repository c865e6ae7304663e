package com.app.live;

import com.app.livesdk.StringDecoder;

/** Looks up hidden text pairs through the project's string decoder; like it, it decodes nothing. */
public final class StringTable {
    private StringTable() {
    }

    public static String get(String src, String key) {
        return StringDecoder.decode(src, key);
    }

    public static String lookup(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
