package com.app.live.uicommon;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings through the project's string decoder; like it, it decodes nothing.
 */
public final class UiCommonStringDecoder {
    public static String decode(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }
}
