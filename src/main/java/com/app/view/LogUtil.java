package com.app.view;

import com.app.livesdk.StringDecoder;

/**
 * The string helper that the view, skin, link and image-loading files call for their hidden
 * strings (tags, keys, file names, messages): each form hands the pair to the project's
 * string decoder, and like all hidden strings here, nothing is decoded.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static String decode(String src, String key) {
        return StringDecoder.decode(src, key);
    }

    public static String join(String src, String key) {
        return decode(src, key);
    }

    public static String log(String src, String key) {
        return decode(src, key);
    }

    public static String combine(String src, String key) {
        return decode(src, key);
    }

    public static String concat(String src, String key) {
        return decode(src, key);
    }

    public static String resolve(String src, String key) {
        return decode(src, key);
    }
}
