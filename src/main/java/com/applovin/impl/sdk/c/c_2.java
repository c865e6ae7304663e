/*
 * Keeps an in-memory map of setting values, keyed by each key's a() name, and mirrors it to a
 * private SharedPreferences file under a prefix from e(). The constructor loads stored values
 * through b(), and a(JSONObject) merges incoming values, reading each by the type of the key's
 * default. a() writes the map back in one editor batch, and c() empties the map and then the
 * preferences. Reads through a(b) return the cached value when present and the key's default
 * otherwise, and merged or set values reach storage only when a() runs.
 */
package com.applovin.impl.sdk.c;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.impl.sdk.v_2;
import com.applovin.mediation.MaxAdFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    protected final n a;
    protected final Context b_3;
    protected final SharedPreferences c;

    /**
     * Holds only non-null values, keyed by the unprefixed name; an absent entry is what makes
     * reads fall back to the key's default.
     */
    private final Map<String, Object> d = CollectionUtils.map();
    /**
     * Lock taken by every method that touches d, so a load, save, merge or read never sees the map
     * half-updated.
     */
    private final Object e = new Object();

    public c_2(n sdk) {
        this.a = sdk;
        this.b_3 = sdk.P();
        this.c = b_3.getSharedPreferences(StringDecryptor.decrypt("", ""), Context.MODE_PRIVATE);

        // Loads the key classes up front.
        try {
            Class.forName(b.class.getName());
            Class.forName(a_2.class.getName());
        } catch (Throwable ignored) {
        }

        // Loading here means values saved by an earlier a() are visible to the first read.
        b();
    }

    /**
     * Builds the storage prefix around the shortened value of app.trace.C(); b() and a() both use
     * it, so changing it leaves earlier stored values unread.
     */
    private String e() {
        return StringDecryptor.decrypt("", "") + Utils.shortenKey(app.trace.C()) + StringDecryptor.decrypt("", "");
    }

    public void b() {
        String prefix = e();
        synchronized (e) {
            for (b<?> key : b.c()) {
                try {
                    // Stored name is prefix plus the key's own name, e.g. a key named n is read
                    // from e() + n.
                    String fullKey = prefix + key.a();
                    Object defaultValue = key.b();
                    // The default's runtime class picks which type to read; an exception for one
                    // key is logged below and the loop moves on to the next key.
                    Object stored = a.a(fullKey, null, defaultValue.getClass(), c);

                    // A null result means nothing usable is stored, so no entry is made and reads
                    // keep returning the default.
                    if (stored != null) {
                        d.put(key.a(), stored);
                    }
                } catch (Exception ex) {
                    app.trace.D();
                    if (v_2.a()) {
                        app.trace.D().b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + key.a() + StringDecryptor.decrypt("", ""), ex);
                    }
                }
            }
        }
    }

    public void a() {
        String prefix = e();
        synchronized (e) {
            // One editor collects every write and is applied once after the loop, so a save goes
            // out as a single batch.
            SharedPreferences.Editor editor = c.edit();

            for (b<?> key : b.c()) {
                Object value = d.get(key.a());
                // Keys without a cached value are skipped, leaving whatever is already stored
                // under their names in place.
                if (value != null) {
                    String fullKey = prefix + key.a();
                    a.a(fullKey, value, editor);
                }
            }

            editor.apply();
        }
    }

    public void c() {
        synchronized (e) {
            d.clear();
        }
        // Runs after the lock is released, so the map is already empty when the preferences call
        // starts.
        a.a(c);
    }

    public <T> T a(b<T> key) {
        if (key == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }

        synchronized (e) {
            // A cached value goes through key.a(value) before it is returned; with no entry the
            // key's default from b() is returned.
            Object value = d.get(key.a());
            if (value != null) {
                return key.a(value);
            }
            return key.b();
        }
    }

    public <T> void a(b<?> key, Object value) {
        if (key == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        // Refusing null keeps the map free of null values, which a(b) relies on to tell a set
        // value from an unset one.
        if (value == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }

        synchronized (e) {
            d.put(key.a(), value);
        }
    }

    /**
     * Returns true if verbose logging is enabled in the SDK settings or by the cached setting.
     */
    public boolean d() {
        return a.q().isVerboseLoggingEnabled() || a(b.ae);
    }

    /**
     * Linear search of b.c() by exact name; the first match wins, and no match yields fallback,
     * which a(JSONObject) passes as null to skip unknown names.
     */
    @SuppressWarnings("unchecked")
    public <T> b<T> a(String name, b<T> fallback) {
        synchronized (e) {
            for (b<?> key : b.c()) {
                if (key.a().equals(name)) {
                    return (b<T>) key;
                }
            }
            return fallback;
        }
    }

    public List<String> b(b<String> key) {
        return CollectionUtils.explode(a(key));
    }

    public List<MaxAdFormat> c(b<String> key) {
        // Each part is mapped through MaxAdFormat.formatFromString in order; 6 is only the
        // starting capacity.
        List<MaxAdFormat> formats = new ArrayList<>(6);
        for (String format : b(key)) {
            formats.add(MaxAdFormat.formatFromString(format));
        }
        return formats;
    }

    public void a(JSONObject json) {
        // The whole merge holds the lock and changes only the map; a() must run afterwards to
        // persist it.
        synchronized (e) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (key == null || key.length() <= 0) {
                    continue;
                }

                try {
                    b<?> settingKey = a(key, null);
                    if (settingKey == null) {
                        continue;
                    }

                    // Read with the type of the key's default, e.g. a Boolean default takes
                    // json.getBoolean(key).
                    Object value = a(key, json, settingKey.b());
                    d.put(settingKey.a(), value);

                    // Setting eC also stores the current time in milliseconds under eD's name.
                    if (settingKey == b.eC) {
                        d.put(b.eD.a(), System.currentTimeMillis());
                    } else if (settingKey == b.at) {
                        // The value of at is also passed to CollectionUtils.setShouldUseArrayMap;
                        // a failure there is only logged and the merged value stays cached.
                        try {
                            CollectionUtils.setShouldUseArrayMap(
                                    b.at.a(value)
                            );
                        } catch (Throwable t) {
                            app.trace.D();
                            if (v_2.a()) {
                                app.trace.D().e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            }
                        }
                    }
                } catch (JSONException ex) {
                    // A value of the wrong JSON type fails only its own key; the loop goes on with
                    // the rest.
                    app.trace.D();
                    if (v_2.a()) {
                        app.trace.D().b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), ex);
                    }
                } catch (Throwable ex) {
                    app.trace.D();
                    if (v_2.a()) {
                        app.trace.D().b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), ex);
                    }
                }
            }
        }
    }

    /**
     * A Float default reads a double and narrows it, so 0.25 becomes 0.25f; a default of any other
     * listed class reads directly, and any unlisted class, such as Double, throws a
     * RuntimeException that a(JSONObject) catches and logs.
     */
    private static Object a(String key, JSONObject json, Object defaultValue) throws JSONException {
        if (defaultValue instanceof Boolean) {
            return json.getBoolean(key);
        } else if (defaultValue instanceof Float) {
            return (float) json.getDouble(key);
        } else if (defaultValue instanceof Integer) {
            return json.getInt(key);
        } else if (defaultValue instanceof Long) {
            return json.getLong(key);
        } else if (defaultValue instanceof String) {
            return json.getString(key);
        } else {
            throw new RuntimeException(StringDecryptor.decrypt("", "") + defaultValue.getClass());
        }
    }
}
