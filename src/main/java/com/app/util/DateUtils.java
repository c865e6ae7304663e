/*
 * Tells whether two epoch-millisecond instants fall on the same calendar day in the device's
 * default time zone.
 */
package com.app.util;

import java.util.TimeZone;

public final class DateUtils {
    public static boolean isSameDay(long first, long second) {
        long diff = first - second;
        // Instants a full day or more apart can't share a day, so the zone lookup is skipped for
        // them.
        if (diff >= 86400000 || diff <= -86400000) {
            return false;
        }
        // Each instant is shifted by its own zone offset and divided into whole days.
        return (first + TimeZone.getDefault().getOffset(first)) / 86400000
                == (second + TimeZone.getDefault().getOffset(second)) / 86400000;
    }
}
