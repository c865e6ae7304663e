package com.cmcm.util;

import android.content.SharedPreferences;

/**
 * Reads a value of a preferences file and stores one back: a put goes to the file that was last read
 * through the helper, as its callers read a counter of the user's guide file and then store the new count
 * (GuideManager, GuideFollowService).
 */
public final class SPHelper {
    private static SharedPreferences lastRead;

    private SPHelper() {
    }

    public static synchronized int getInt(SharedPreferences preferences, String key, int defaultValue) {
        lastRead = preferences;
        return preferences == null ? defaultValue : preferences.getInt(key, defaultValue);
    }

    public static synchronized long getLong(SharedPreferences preferences, String key, long defaultValue) {
        lastRead = preferences;
        return preferences == null ? defaultValue : preferences.getLong(key, defaultValue);
    }

    public static long getLong(SharedPreferences preferences, String key) {
        return getLong(preferences, key, 0L);
    }

    public static synchronized void putInt(String key, int value) {
        if (lastRead != null) {
            lastRead.edit().putInt(key, value).apply();
        }
    }

    public static synchronized void putLong(String key, long value) {
        if (lastRead != null) {
            lastRead.edit().putLong(key, value).apply();
        }
    }
}
