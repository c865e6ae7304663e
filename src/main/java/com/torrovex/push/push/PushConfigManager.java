/*
 * Wraps one SharedPreferences file, named by the package name plus "PushConfig_Pref" and opened in
 * multi-process mode, behind a lazily built singleton, and offers string and long access plus
 * readers for stored push ids. Writes use apply(), so they return before the data reaches disk.
 */
package com.torrovex.push.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 配置管理类
 */

public class PushConfigManager {
    private static PushConfigManager g_data = null;
    private static Object lock = new Object();
    public SharedPreferences preferences = null;

    private PushConfigManager(Context context) {
        super();

        preferences = context.getSharedPreferences(context.getPackageName()
                + "PushConfig_Pref", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }

    /**
     * The first call with a non-null context builds the instance and later contexts are ignored;
     * until then, calls with a null context return null.
     */
    public static PushConfigManager getInstance(Context context) {
        synchronized (lock) {
            if (g_data == null) {
                if (context != null)
                    g_data = new PushConfigManager(context);
            }
        }
        return g_data;
    }

    public final void putString(String key, String value) {
        // Empty keys and null values are ignored, so a value cannot be cleared by writing null.
        if (!TextUtils.isEmpty(key) && value != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    public final String getString(String key, String defValue) {
        String value = null;
        // An empty key returns null, not defValue, unlike getLong, which returns defValue.
        if (!TextUtils.isEmpty(key)) {
            value = preferences.getString(key, defValue);
        }
        return value;
    }

    public final void putLong(String key, long value) {
        if (!TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key, value);
            editor.apply();
        }
    }

    public final long getLong(String key, long defValue) {
        long value = defValue;
        if (!TextUtils.isEmpty(key)) {
            value = preferences.getLong(key, defValue);
        }
        return value;
    }

    public final String getRegId() {
        return getString("push_reg_id", "");
    }

    public final String getSsoToken() {
        return getString("push_sso_token", "");
    }

    public final String getOpenId() {
        return getString("push_open_id", "");
    }
}
