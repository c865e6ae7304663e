/*
 * Reports whether notifications are enabled for the app; any exception thrown by the check, such
 * as a null application, makes it return false.
 */
package com.app.letter.util;

import androidx.core.app.NotificationManagerCompat;

import app.AppGlobals;

public final class NotificationUtil {
    public static boolean areNotificationsEnabled() {
        try {
            return NotificationManagerCompat.from(AppGlobals.application).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
