/*
 * Maps typed keys and plain names onto entries of SharedPreferences files. Instance methods use a
 * file picked in the constructor from the n passed in, while the static Context overloads share
 * one lazily opened file in b_3. Reads pick a getter from the requested class and fall back to the
 * default on absence or any error; writes pick a putter from the value's runtime class, and a null
 * value removes the entry. A write either fills a caller's editor or creates one and finishes it
 * through a(Editor), which picks apply, commit or a queued commit from the static a, the b.eU
 * setting and the thread.
 */
package com.applovin.impl.sdk.c;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.task.o_2;
import com.applovin.impl.sdk.task.z_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.impl.sdk.v_2;

import java.util.Set;

/**
 * Reads and writes typed values in SharedPreferences.
 */
public final class e_2 {
    /**
     * Opened on the first static call and reused afterwards, whatever Context later calls pass.
     */
    private static SharedPreferences b_3;
    /**
     * Set by the constructor; while null, read errors go unlogged and a(Editor) uses apply.
     */
    private static n a;

    private final SharedPreferences c;

    private static SharedPreferences a(Context context) {
        if (b_3 == null) {
            b_3 = context.getSharedPreferences(StringDecryptor.decrypt("", ""), Context.MODE_PRIVATE);
        }
        return b_3;
    }

    @Nullable
    public <T> T b(d_2<T> key, @Nullable T defaultValue) {
        return b(key, defaultValue, c);
    }

    @Nullable
    public static <T> T b(d_2<T> key, @Nullable T defaultValue, Context context) {
        return a(key.a(), defaultValue, key.b(), a(context));
    }

    @Nullable
    public <T> T b(d_2<T> key, @Nullable T defaultValue, SharedPreferences prefs) {
        return a(key.a(), defaultValue, key.b(), prefs);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T> T a(String keyName, @Nullable T defaultValue, Class valueType, SharedPreferences prefs) {
        // Disk reads are allowed on this thread while preferences load, and the old policy is put
        // back in finally.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {

            // An absent entry returns the default as given, even null, without calling any getter.
            if (!prefs.contains(keyName)) {
                return defaultValue;
            }

            Object result = defaultValue;

            if (Boolean.class.equals(valueType)) {
                result = (defaultValue != null)
                    ? prefs.getBoolean(keyName, (Boolean) defaultValue)
                    : prefs.getBoolean(keyName, false);
            } else if (Float.class.equals(valueType)) {
                result = (defaultValue != null)
                    ? prefs.getFloat(keyName, (Float) defaultValue)
                    : prefs.getFloat(keyName, 0.0f);
            } else if (Integer.class.equals(valueType)) {
                // A Long default is narrowed for getInt, e.g. 5L becomes 5; the Long branch below
                // widens an Integer default the same way.
                result = (defaultValue != null)
                    ? prefs.getInt(keyName, defaultValue.getClass().equals(Long.class)
                    ? ((Long) defaultValue).intValue()
                    : ((Integer) defaultValue).intValue())
                    : prefs.getInt(keyName, 0);
            } else if (Long.class.equals(valueType)) {
                result = (defaultValue != null)
                    ? prefs.getLong(keyName, defaultValue.getClass().equals(Integer.class)
                    ? ((Integer) defaultValue).longValue()
                    : ((Long) defaultValue).longValue())
                    : prefs.getLong(keyName, 0L);
            } else if (Double.class.equals(valueType)) {
                // Doubles are kept as their raw long bits, matching the write path, e.g. 1.0 is
                // stored as 4607182418800017408.
                result = (defaultValue != null)
                    ? Double.longBitsToDouble(prefs.getLong(keyName, Double.doubleToRawLongBits((Double) defaultValue)))
                    : Double.longBitsToDouble(prefs.getLong(keyName, 0L));
            } else if (String.class.equals(valueType)) {
                result = prefs.getString(keyName, (String) defaultValue);
            } else if (Set.class.isAssignableFrom(valueType)) {
                result = prefs.getStringSet(keyName, (Set) defaultValue);
            }

            // A null from getString or getStringSet falls back to the default.
            if (result == null) {
                return defaultValue;
            }

            // A class that matched no branch leaves result as the default, so the cast returns it
            // unchanged.
            return (T) valueType.cast(result);

        } catch (Throwable th) {
            // A stored value of another type makes its getter throw a ClassCastException, which
            // lands here and yields the default; logging happens only when a is set and v_2.a()
            // holds.
            try {
                if (a != null) {
                    app.trace.D();
                    if (v_2.a()) {
                        app.trace.D().b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + keyName, th);
                    }
                }
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }
            return defaultValue;
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    public <T> void a(d_2<T> key, @Nullable T value) {
        a(key, value, c);
    }

    public <T> void a(d_2<T> key, @Nullable T value, SharedPreferences prefs) {
        a(key.a(), value, prefs);
    }

    public static <T> void a(d_2<T> key, @Nullable T value, Context context) {
        a(key.a(), value, a(context), null);
    }

    public <T> void a(String keyName, @Nullable T value, SharedPreferences prefs) {
        a(keyName, value, prefs, null);
    }

    public <T> void a(String keyName, @Nullable T value, SharedPreferences.Editor editor) {
        a(keyName, value, null, editor);
    }

    public static <T> void a(String keyName, @Nullable T value, SharedPreferences prefs, SharedPreferences.Editor editor) {
        // With an editor given, values are only added to it and the caller finishes it; otherwise
        // a fresh editor is created and finished below.
        boolean useBatch = editor != null;
        if (!useBatch) {
            editor = prefs.edit();
        }

        if (value != null) {
            if (value instanceof Boolean) {
                editor.putBoolean(keyName, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(keyName, (Float) value);
            } else if (value instanceof Integer) {
                editor.putInt(keyName, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(keyName, (Long) value);
            } else if (value instanceof Double) {
                editor.putLong(keyName, Double.doubleToRawLongBits((Double) value));
            } else if (value instanceof String) {
                editor.putString(keyName, (String) value);
            } else if (value instanceof Set) {
                editor.putStringSet(keyName, (Set) value);
            } else {
                // Unsupported types are logged and nothing is finished, so without a caller's
                // editor nothing is written.
                v_2.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + value);
                return;
            }
        } else {
            // A null value removes the entry instead of storing anything.
            editor.remove(keyName);
        }

        if (!useBatch) {
            a(editor);
        }
    }

    public <T> void a(d_2<T> key) {
        // Removes one entry from this instance's file and finishes the edit through a(Editor).
        a(c.edit().remove(key.a()));
    }

    public void a(SharedPreferences prefs) {
        // Clears every entry of the preferences passed in, which need not be this instance's file.
        a(prefs.edit().clear());
    }

    private static void a(final SharedPreferences.Editor editor) {
        try {

            // Commits synchronously only when the setting enables it; on the main thread the commit runs as a task.
            if (a == null || !a.a(b.eU)) {
                editor.apply();
                return;
            }

            // Off the main thread, commit blocks until the write is done.
            if (!Utils.isMainThread()) {
                editor.commit();
                return;
            }

            if (app.trace.V() != null) {
                app.trace.V().a(new z_2(a, new Runnable() {
                    @Override
                    public void run() {
                        editor.commit();
                    }
                }), o_2.a_2.c);
            } else {
                // Without a task runner from app.trace.V(), the main thread falls back to the
                // asynchronous apply.
                editor.apply();
            }

        } catch (Throwable th) {
            // Errors are logged and not rethrown, so a failed save does not reach the caller.
            v_2.c(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), th);
        }
    }

    public e_2(n sdk) {
        // The file name appends sdk.C(), so each distinct value of it gets its own file.
        final String keyName = StringDecryptor.decrypt("", "") + sdk.C();
        this.c = sdk.P().getSharedPreferences(keyName, Context.MODE_PRIVATE);

        // Only an n whose e() is false becomes the static reference, and each later such
        // construction replaces the earlier one.
        if (!sdk.e()) {
            e_2.a = sdk;
        }
    }
}
