/*
 * Holds report, settings and text helpers: one adds a value before a report is sent, one writes a
 * boolean through a shared editor, and the rest build strings or an intent filter.
 */
package helpers;

import android.content.IntentFilter;
import android.content.SharedPreferences;

import java.util.Map;

import liveroom.LiveRoomHelper;
import preferences.PreferenceHelper;

public final class StatsReporter {
    public static void reportWithValue(int value, Map<String, Object> params, String key, LiveRoomHelper event) {
        // The value goes into params first so that the report sent next carries it.
        params.put(key, value);
        event.report();
    }

    public static void saveBoolean(SharedPreferences store, String key, boolean value, boolean flush, PreferenceHelper helper, String name) {
        // The write happens under the editor's lock. With flush false, the helper's flush is not
        // called and the value stays in the editor.
        synchronized (helper.editor) {
            helper.editor.putBoolean(key, value);
        }
        if (flush) {
            helper.flush();
        }
    }

    public static StringBuilder join(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static IntentFilter intentFilter(String action) {
        return new IntentFilter(action);
    }

    /** A builder that holds first followed by second. */
    public static StringBuilder joinToBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
