package com.ralviria.recordlib.service.util;

import android.media.MediaFormat;

/** Reads a MediaFormat value, or a default when the format does not hold the key. */
public final class MediaFormatHelper {

    private MediaFormatHelper() {
    }

    /** The integer under key; 0 when the format does not hold it. */
    public static int getInteger(MediaFormat format, String key) {
        return getInteger(format, key, 0);
    }

    public static int getInteger(MediaFormat format, String key, int defaultValue) {
        return format != null && format.containsKey(key) ? format.getInteger(key) : defaultValue;
    }

    public static long getLong(MediaFormat format, String key, long defaultValue) {
        return format != null && format.containsKey(key) ? format.getLong(key) : defaultValue;
    }

    public static String getString(MediaFormat format, String key, String defaultValue) {
        String value = format != null && format.containsKey(key) ? format.getString(key) : null;
        return value != null ? value : defaultValue;
    }
}
