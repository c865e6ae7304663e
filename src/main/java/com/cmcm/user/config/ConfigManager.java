package com.cmcm.user.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.BloodEyeApplication;
import com.app.user.account.AccountManager2;

/**
 * The user's local settings (filter, translation languages, dialogs already shown, cached
 * counters), kept in one preferences file of the application.
 */
public final class ConfigManager {

    private static final String PREFS_NAME = "config_manager";
    private static final String KEY_TRANS_LANG = "cofig_trans_lang";
    private static final String KEY_TRANS_TEXT_LANG = "cofig_trans_text_lang";
    private static final String KEY_CLASS_LEVEL_CHANGE = "cofig_class_level_change";
    private static final String KEY_CHRISTMAS_MIN = "config_christmas_min";
    private static final String KEY_FREE_COINS_CHECKED = "config_free_coins_checked";

    private static volatile ConfigManager instance;

    public final SharedPreferences preferences;

    private ConfigManager(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager(BloodEyeApplication.getInstance());
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void setBoolean(String key, boolean value) {
        getInstance().preferences.edit().putBoolean(key, value).apply();
    }

    /** The language chosen for voice translation; empty when none was chosen. */
    public String getTransLang() {
        return getString(KEY_TRANS_LANG, "");
    }

    /** The language chosen for text translation under the given key; empty when none was chosen. */
    public String getTransTextLang(String configKey) {
        return getString(KEY_TRANS_TEXT_LANG + configKey, "");
    }

    /** The class level change has been shown: the flag goes back to 0. */
    public void resetClassLevelChange() {
        putInt(KEY_CLASS_LEVEL_CHANGE, 0);
    }

    /** Whether the Christmas widget is minimised, per user. */
    public void setChristmasMin(boolean min) {
        setBoolean(KEY_CHRISTMAS_MIN + AccountManager2.getInstance().getUserId(), min);
    }

    /** The free-coins entry has been opened once, so its hint need not show again. */
    public static void checkFreeCoins() {
        setBoolean(KEY_FREE_COINS_CHECKED, true);
    }
}
