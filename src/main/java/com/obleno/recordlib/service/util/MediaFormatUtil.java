/*
 * Returns an integer from a MediaFormat, or the given default when the key is absent.
 */
package com.obleno.recordlib.service.util;

import android.media.MediaFormat;

public final class MediaFormatUtil {

    public static int getIntOrDefault(MediaFormat mediaFormat, String key, int defaultValue) {
        return mediaFormat.containsKey(key) ? mediaFormat.getInteger(key) : defaultValue;
    }
}
