/*
 * Holds a process-wide SharedPreferences reference and a timestamp in mutable static fields.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class PrefsCache {
    public static long lastTimeMillis;
    public static SharedPreferences prefs;
}
