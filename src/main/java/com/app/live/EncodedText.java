package com.app.live;

import com.app.livesdk.StringDecoder;

/** A hidden text pair, handed to the project's string decoder; like it, it decodes nothing. */
public final class EncodedText {
    private EncodedText() {
    }

    public static String of(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
