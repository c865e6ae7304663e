package com.app.live.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.BloodEyeApplication;

/**
 * Whether the user has agreed to the privacy terms (the "live.user.authorize" broadcast),
 * and the live state the app is in.
 */
public final class LiveUtils {
    public static final String PREFS_NAME = "live_authorize";
    public static final String KEY_AUTHORIZED = "authorized";
    public static volatile String state = "";
    public static volatile Boolean authorized;

    public static SharedPreferences prefs() {
        return BloodEyeApplication.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isAuthorized() {
        if (authorized == null) {
            authorized = prefs().getBoolean(KEY_AUTHORIZED, false);
        }
        return authorized;
    }

    public static void onAuthorized() {
        authorized = Boolean.TRUE;
        prefs().edit().putBoolean(KEY_AUTHORIZED, true).apply();
    }
}
