/*
 * Keeps named long counters in memory, keyed by the string each f_2 signal returns from a(), and
 * mirrors the whole set to SDK storage as one JSON object under d_2.q. Every read or write of the
 * map happens while holding the map's own lock. Every method that changes the map then calls e(),
 * so the save runs later on the task queue and not inside the caller. d() loads the stored JSON
 * back and merges it into the map.
 */
package com.applovin.impl.sdk.d;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.cache.d_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.v_2;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class g_2
{
    private final n a;
    /**
     * Counter values by key; the map also serves as the lock for every access to it.
     */
    private final Map<String, Long> b;

    public g_2(final n sdk) {
        this.b = CollectionUtils.map();
        if (sdk != null) {
            this.a = sdk;
            return;
        }
        // A null sdk is rejected up front because the save, load and logging paths all go through
        // it.
        throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
    }

    /**
     * Static accessor that the Runnable inside e() uses to reach the sdk for saving and logging.
     */
    public static n a(final g_2 statsManager) {
        return statsManager.a;
    }

    // Persists the counters as JSON on the SDK's task queue.
    private void e() {
        this.a.V().a(new Runnable() {
            @Override
            public void run() {
                try {
                    // The snapshot is taken when the task runs, not when it is queued, so each
                    // queued save writes the map as it is at that moment.
                    g_2.a(g_2.this).a(d_2.q, g_2.this.c().toString());
                }
                catch (Throwable t) {
                    // A failed save leaves the in-memory counters unchanged; the error is logged
                    // only when v_2.a() is true.
                    g_2.a(g_2.this).D();
                    if (v_2.a()) {
                        g_2.a(g_2.this).D().b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), t);
                    }
                }
            }
        });
    }

    public long a(final f_2 signal, final long amount) {
        long total;
        synchronized (this.b) {
            // A missing key counts as 0, so a first a(signal, 5) stores and returns 5 and a later
            // a(signal, 3) returns 8; sums past Long.MAX_VALUE wrap to negative values.
            Long current = this.b.get(signal.a());
            if (current == null) {
                current = 0L;
            }
            total = current + amount;
            this.b.put(signal.a(), total);
        }
        // The save is queued after the lock is released; the returned total is the value computed
        // under the lock.
        this.e();
        return total;
    }

    public void a() {
        synchronized (this.b) {
            this.b.clear();
        }
        this.e();
    }

    public long b(final f_2 signal) {
        synchronized (this.b) {
            Long current = this.b.get(signal.a());
            if (current == null) {
                current = 0L;
            }
            return current;
        }
    }

    public long a(final f_2 signal) {
        return a(signal, 1L);
    }
    
    public void d() {
        // If the stored text is not valid JSON, the JSONObject constructor throws, the catch below
        // handles it, and the map keeps its current entries.
        final String string = this.a.b(d_2.q, StringDecryptor.decrypt("", ""));
        try {
            final JSONObject jsonObject = new JSONObject(string);
            synchronized (this.b) {
                final Iterator keys = jsonObject.keys();
                while (keys.hasNext()) {
                    try {
                        // A non-numeric value skips only that key. Stored values overwrite
                        // in-memory ones, and keys absent from the JSON are kept.
                        final String s = (String)keys.next();
                        final long value = jsonObject.getLong(s);
                        this.b.put(s, value);
                    }catch (JSONException ex) {}
                }
            }
        }
        catch (Throwable t) {
            this.a.D();
            if (v_2.a()) {
                this.a.D().b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), t);
            }
        }
    }

    public void c(final f_2 signal) {
        synchronized (this.b) {
            this.b.remove(signal.a());
        }
        this.e();
    }

    public void b() {
        synchronized (this.b) {
            // Only the keys of the signals listed by f_2.b() are removed; any other counters stay.
            for (final f_2 signal : f_2.b()) {
                this.b.remove(signal.a());
            }
            this.e();
        }
    }

    /**
     * Overwrites any earlier value instead of adding to it.
     */
    public void b(final f_2 signal, final long amount) {
        synchronized (this.b) {
            this.b.put(signal.a(), amount);
        }
        this.e();
    }

    public JSONObject c() throws JSONException {
        synchronized (this.b) {
            final JSONObject jsonObject = new JSONObject();
            // Copying under the lock gives a consistent snapshot even while other threads update
            // counters.
            for (final Map.Entry<String, Long> entry : this.b.entrySet()) {
                jsonObject.put((String)entry.getKey(), (Object)entry.getValue());
            }
            return jsonObject;
        }
    }
}
