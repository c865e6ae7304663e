/*
 * Decides for each user whether to open the screen through openMePlusRightAct, and opens it itself
 * before returning true. State is a JSON string in CrashPrefs under a key made from a fixed prefix
 * plus the user id, holding a timestamp and a daily count. Each call that opens the screen writes
 * this record back.
 */
package app.popup;

import android.content.Context;

import com.app.crash.CrashPrefs;
import com.app.crash.CrashStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.safe.SafeJsonObject;
import com.app.user.account.AccountManager2;
import com.app.util.DateUtils;

import app.config3.ConfigKeys;
import app.AppGlobals;

public final class PopupLimiter {
    // Opens the screen at most twice per day for each user; the day and count are kept in prefs as JSON.
    public static boolean shouldShowPopup(Context context) {
        AccountManager2 instance = AccountManager2.instance;
        // VIP users get false before any prefs are read or written.
        if(instance.getVipInfo().isVip()) {
            return false;
        }

        long currentTimeMillis = System.currentTimeMillis();
        String str = CrashStrings.LOG_FOOTER + instance.getUserId();
        String string = CrashPrefs.getInstance(context).getString(str, "");
        SafeJsonObject safeJsonObject = new SafeJsonObject(string);
        long time = safeJsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0L);
        // The stored time is set only on a day's first opening, so later calls that day compare
        // against that first time.
        if(DateUtils.isSameDay(currentTimeMillis, time)) {
            String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int optInt = safeJsonObject.optInt(decode, 0);
            // Example: with count 0 or 1 the screen opens and the count becomes 1 or 2; at 2 the
            // method returns false and saves nothing.
            if(optInt >= 2) {
                return false;
            } else {
                AppGlobals.commonInfo.openMePlusRightAct(context, ConfigKeys.keyNine, null);
                safeJsonObject.putIntSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), optInt + 1);
            }
        } else {
            // A different day resets the record: the time becomes now and the count restarts at 1.
            AppGlobals.commonInfo.openMePlusRightAct(context, ConfigKeys.keyNine, null);
            safeJsonObject.putLongSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), currentTimeMillis);
            safeJsonObject.putIntSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
        }
        CrashPrefs.getInstance(context).putStringAndRecord(str, safeJsonObject.toString());
        return true;
    }
}
