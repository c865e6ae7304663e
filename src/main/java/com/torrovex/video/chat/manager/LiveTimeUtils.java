/*
 * Reads two per-user values from the crash-reporter preference store: a stored count and a stored
 * timestamp. Each key starts with the current user id, so every account keeps its own entries.
 */
package com.torrovex.video.chat.manager;

import app.AppGlobals;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.DateUtils;

public final class LiveTimeUtils {
    /**
     * Returns the int stored under this user's key, or 0 when nothing is stored yet.
     */
    public static int readStoredCount() {
        String userId = AccountManager2.instance.getUserId();
        CrashPrefs prefs = BeanHelper.initCrashReporter(AppGlobals.application);
        StringBuilder builder = android.support.v4.media.a_2.u(userId);
        AnchorSubJsonUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder);
        return prefs.getInt(0, BeamDataUtils.buildString("", "", StringDecryptor.decrypt("", ""), builder));
    }

    public static boolean isStoredTimeExpired() {
        String userId = AccountManager2.instance.getUserId();
        CrashPrefs prefs = BeanHelper.initCrashReporter(AppGlobals.application);
        StringBuilder builder = android.support.v4.media.a_2.u(userId);
        AnchorSubJsonUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder);
        long storedTime = prefs.getLong(0L, BeamDataUtils.buildString("", "", StringDecryptor.decrypt("", ""), builder));
        // True only when the stored millis fall on the same day as now. With nothing stored, the
        // default 0L is compared against the current time instead.
        return DateUtils.isSameDay(System.currentTimeMillis(), storedTime);
    }
}
