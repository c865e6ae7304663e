/*
 * Turns a null or empty string into "" and returns any other string unchanged; the Parcel writes
 * and reads use it.
 */
package com.torrovex.push.notification;

import android.text.TextUtils;

public final class NotificationHelper {
    private static final String TAG = NotificationHelper.class.getSimpleName();
    public static String emptyIfNull(final String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }
}
