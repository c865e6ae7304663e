/*
 * Stores guide-related values for the current account in CrashPrefs. UserGuidePrefs objects come
 * from a lazily built, lock-guarded singleton and from a separate fallback. saveUserGuideId writes
 * a value derived from the current user id under summaryText, building on any text already stored
 * there. recordGuideTimestamp writes a record made from the user id, an encoded parameter string
 * and the given timestamp under detailText. Both read AccountManager2.instance, which must be set
 * before they are called.
 */
package com.app.user.guide;

import android.text.TextUtils;

import app.AppGlobals;
import crypto.StringCipher;
import app.request4.RequestParamEncoder;

import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;

public final class UserGuidePrefs {

    /**
     * volatile, so the double-checked lock in getInstance hands other threads a fully built
     * object.
     */
    public static volatile UserGuidePrefs instance;
    public static UserGuidePrefs fallbackInstance;

    public static UserGuidePrefs getInstance() {
        if (instance == null) {
            synchronized (UserGuidePrefs.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new UserGuidePrefs();
                }
            }
        }
        return instance;
    }

    public static UserGuidePrefs getFallbackInstance() {
        // Created lazily without locking and separate from the getInstance singleton, so the two
        // accessors return different objects.
        if (fallbackInstance == null) {
            UserGuidePrefs prefs = new UserGuidePrefs();
            System.currentTimeMillis();
            fallbackInstance = prefs;
        }
        return fallbackInstance;
    }

    public static void resetGuideState() {
        StringCipher.decrypt(StringDecryptor.app("", ""), StringDecryptor.app("", ""));
    }

    public static void saveUserGuideId() {
        String userId = AccountManager2.instance.getUserId();
        String str2 = CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.summaryText, "");
        // With nothing stored yet, the bare user id is written. Otherwise the stored text, joined
        // to a decoded string, is passed with the user id to a_2.C, and that result is written.
        if (str2 != null && !TextUtils.isEmpty(str2)) {
            userId = android.support.v4.media.a_2.C(str2.concat(StringDecoder.decode(StringDecryptor.app("", ""), StringDecryptor.app("", ""))), userId);
        }
        // Replaces the whole summaryText entry with the value built above.
        CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.summaryText, userId);
    }

    public static void recordGuideTimestamp(long timestamp) {
        String userId = AccountManager2.instance.getUserId();
        String str2 = CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.detailText, "");
        String record;
        // Both branches build the record the same way from the user id and an encoded parameter
        // string, and end it with the timestamp's decimal digits; a timestamp of 42 ends the
        // record with "42".
        if (str2 != null && !TextUtils.isEmpty(str2)) {
            StringDecoder.decode(StringDecryptor.app("", ""), StringDecryptor.app("", ""));
            StringBuilder builder = new StringBuilder().append(userId);
            record = android.support.v4.media.a_2.u(RequestParamEncoder.buildStringParam("", "", StringDecryptor.app("", ""), builder)).append(String.valueOf(timestamp)).toString();
        } else {
            StringBuilder builder = android.support.v4.media.a_2.u(userId);
            record = android.support.v4.media.a_2.u(RequestParamEncoder.buildStringParam("", "", StringDecryptor.app("", ""), builder)).append(String.valueOf(timestamp)).toString();
        }
        CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.detailText, record);
    }
}
