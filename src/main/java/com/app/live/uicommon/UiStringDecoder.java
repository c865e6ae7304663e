package com.app.live.uicommon;

/**
 * The UI module's name for its string decoder.
 */
public final class UiStringDecoder {

    public static String decode(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }
}
