package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's main settings file: message notices, do-not-disturb, strangers' messages and
 * the first-open flag.
 */
public final class PreferenceHelper {
    public static final String PREFS_NAME = "app_settings";
    public static volatile PreferenceHelper instance;
    public final SharedPreferences store;
    public final SharedPreferences.Editor editor;

    public PreferenceHelper(Context context) {
        this.store = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.editor = store.edit();
    }

    public static PreferenceHelper get(Context context) {
        if (instance == null) {
            synchronized (PreferenceHelper.class) {
                if (instance == null) {
                    instance = new PreferenceHelper(context);
                }
            }
        }
        return instance;
    }

    /** True for a null or empty string (the callers' check before reading a setting or a name). */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /** Writes what was changed through {@link #editor} to disk. */
    public void flush() {
        synchronized (editor) {
            editor.commit();
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        return store.getBoolean(key, defValue);
    }

    /** Keeps the share target (share id) that the user chose last. */
    public void setLastShareTo(int shareTo) {
        editor.putInt("last_share_to", shareTo);
        flush();
    }

    public boolean isNoticeEnabled() {
        return store.getBoolean("message_notice", true);
    }

    public boolean isNoDisturb() {
        return store.getBoolean("no_disturb", false);
    }

    public boolean isStrangerAllowed() {
        return store.getBoolean("stranger_message", true);
    }
}
