package com.app.live;

import com.app.livesdk.StringDecoder;

/** Resolves a hidden pair through the project's string decoder (which decodes nothing); a null part reads as empty. */
public final class DecryptorHelper {
    private DecryptorHelper() {
    }

    public static String safeParseDecrypt(String src, String key) {
        return StringDecoder.decode(src == null ? "" : src, key == null ? "" : key);
    }
}
