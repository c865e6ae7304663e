package com.cm.common.sp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * One preferences file, kept once per name: getInstance gives the app's default file, getStore a
 * named one. Callers read through the getters and write through the file's editor
 * (preferences / sharedPreferences are the same file).
 */
public class SharedPreferencesStore {
    private static final Map<String, SharedPreferencesStore> stores = new HashMap<>();

    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    private SharedPreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.sharedPreferences = preferences;
    }

    public static SharedPreferencesStore getInstance(Context context) {
        return getStore(context, context.getPackageName() + "_preferences");
    }

    public static SharedPreferencesStore getStore(Context context, String name) {
        synchronized (stores) {
            SharedPreferencesStore store = stores.get(name);
            if (store == null) {
                store = new SharedPreferencesStore(context.getApplicationContext() != null
                        ? context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE)
                        : context.getSharedPreferences(name, Context.MODE_PRIVATE));
                stores.put(name, store);
            }
            return store;
        }
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }
}
