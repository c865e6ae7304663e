/*
 * Wraps CrashPrefs for the application. The put methods forward straight to it, and getInt reads
 * it first, then falls back to an MMKV store and copies the value across.
 */
package com.app.util;

import app.AppGlobals;
import com.app.common.sp.MmkvPreferences;
import com.app.crash.CrashPrefs;

public final class PrefsUtil {
    public static int getInt(MmkvPreferences mmkvPreferences, String str, int i) {
        // A null store returns the default without touching either store.
        if (mmkvPreferences == null) {
            return i;
        }
        if (CrashPrefs.getInstance(AppGlobals.application).containsKey(str)) {
            return CrashPrefs.getInstance(AppGlobals.application).getInt(i, str);
        }
        // When the key is absent, decodeInt yields the default i. That default is still written to
        // CrashPrefs, so later calls read it from there.
        int decodeInt = mmkvPreferences.mmkv.decodeInt(str, i);
        putInt(str, decodeInt);
        return decodeInt;
    }

    public static void putBoolean(String str, boolean z) {
        CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(str, z);
    }

    public static void putInt(String str, int i) {
        CrashPrefs.getInstance(AppGlobals.application).putInt(str, i);
    }

    /**
     * The value comes before the key here, matching CrashPrefs.putLong.
     */
    public static void putLong(long j, String str) {
        CrashPrefs.getInstance(AppGlobals.application).putLong(j, str);
    }

    public static void putString(String str, String str2) {
        CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(str, str2);
    }
}
