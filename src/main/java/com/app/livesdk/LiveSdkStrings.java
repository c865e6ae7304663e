package com.app.livesdk;

import com.app.livesdk.StringDecoder;

/** Resolves hidden pairs through the project's string decoder; like it, it decodes nothing. */
public final class LiveSdkStrings {
    private LiveSdkStrings() {
    }

    public static String decode(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
