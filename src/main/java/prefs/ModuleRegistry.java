/*
 * Keeps one shared handle on a private preferences file and reads or writes single values under
 * the key constants below. getInstance builds it lazily with double-checked locking, so all
 * callers share one SharedPreferences; each put opens its own editor and applies at once.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings the splash screen keeps: the last login and the splash ad chosen for the next
 * start.
 */
public final class ModuleRegistry {
    public static final String PREFS_NAME = "module_registry";
    public static final String KEY_SAVED_ACCOUNT = "saved_account";
    public static final String KEY_SAVED_SECRET = "saved_secret";
    public static final String KEY_SAVED_LOGIN_TYPE = "saved_login_type";
    public static final String KEY_SPLASH_VIDEO = "splash_video";
    public static final String KEY_AD_URL = "splash_ad_url";
    public static final String KEY_AD_SECONDS = "splash_ad_seconds";
    public static final String KEY_AD_PERIOD = "splash_ad_period";
    public static final String KEY_AD_TYPE = "splash_ad_type";
    public static final String KEY_AD_MEDIA_URL = "splash_ad_media_url";
    /**
     * Volatile so a thread that skips the lock never sees a half-built instance.
     */
    public static volatile ModuleRegistry instance;
    public final SharedPreferences prefs;

    public ModuleRegistry(Context context) {
        // The application context keeps the shared instance from holding on to the activity that
        // first asked for it.
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ModuleRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (ModuleRegistry.class) {
                if (instance == null) {
                    instance = new ModuleRegistry(context);
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the value; a batch of puts here means one editor for each.
        prefs.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
