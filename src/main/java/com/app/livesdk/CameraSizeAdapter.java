package com.app.livesdk;

import com.app.livesdk.StringDecoder;

/** Resolves hidden pairs through the project's string decoder; like it, it decodes nothing. */
public final class CameraSizeAdapter {
    private CameraSizeAdapter() {
    }

    public static String decode(String src, String key) {
        return StringDecoder.decode(src, key);
    }

    public static String init(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
