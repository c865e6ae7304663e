/*
 * Replaces MMKV's native calls with in-memory maps. Each MMKV id gets a numeric handle on first
 * use, and every encode, decode, count or remove call with that handle works on the HashMap kept
 * under it. doInitialize only records the root directory. The maps are static, so an id opened
 * again while this class stays loaded finds its earlier values.
 */
package com.app.start;

import com.tencent.mmkv.MMKV;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/** MMKV's native store for the JVM host: the served AAR's library is built for Android only; values stay in memory. */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Handles are numbered from 1 in order of first use and entries are never removed, so size() +
     * 1 is always a new number; stores holds one map per handle.
     */
    private static final Map<String, Long> handles = new HashMap<>();
    private static final Map<Long, Map<String, Object>> stores = new HashMap<>();

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader, com.tencent.mmkv.MMKVLogLevel level, boolean wantLogReDirecting) {
        // The native initialisation is skipped, so MMKV's static rootDir is filled by reflection
        // and the same directory is returned.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    private static long handle(String id) {
        // For a new id the handle is taken before the insert: ids "a" then "b" get 1 then 2. Each
        // store is created with its handle, so store(h) is never null for a handle returned here.
        return handles.computeIfAbsent(id, k -> { long h = handles.size() + 1L; stores.put(h, new HashMap<>()); return h; });
    }

    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath, long size) { return handle(id); }

    /**
     * The default instance is one more named store, numbered in the same sequence as the ids.
     */
    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) { return handle("mmkv.default"); }

    /**
     * Always true, so every process-mode check passes.
     */
    @Implementation
    protected static boolean checkProcessMode(long handle) { return true; }

    private static Map<String, Object> store(long handle) { return stores.get(handle); }

    /** A value kept under another type reads as the default (keys that the hidden strings make equal hold several types). */
    private static <T> T typed(long h, String k, Class<T> type, T d) {
        Object v = store(h).get(k);
        // A missing key reads as the default, because isInstance(null) is false; an Integer kept
        // under the key also makes decodeBool return its default.
        return type.isInstance(v) ? type.cast(v) : d;
    }

    @Implementation protected boolean encodeBool(long h, String k, boolean v) { store(h).put(k, v); return true; }
    @Implementation protected boolean decodeBool(long h, String k, boolean d) { return typed(h, k, Boolean.class, d); }
    @Implementation protected boolean encodeInt(long h, String k, int v) { store(h).put(k, v); return true; }
    @Implementation protected int decodeInt(long h, String k, int d) { return typed(h, k, Integer.class, d); }
    @Implementation protected boolean encodeLong(long h, String k, long v) { store(h).put(k, v); return true; }
    @Implementation protected long decodeLong(long h, String k, long d) { return typed(h, k, Long.class, d); }
    @Implementation protected boolean encodeFloat(long h, String k, float v) { store(h).put(k, v); return true; }
    @Implementation protected float decodeFloat(long h, String k, float d) { return typed(h, k, Float.class, d); }
    @Implementation protected boolean encodeDouble(long h, String k, double v) { store(h).put(k, v); return true; }
    @Implementation protected double decodeDouble(long h, String k, double d) { return typed(h, k, Double.class, d); }
    @Implementation protected boolean encodeString(long h, String k, String v) { store(h).put(k, v); return true; }
    @Implementation protected String decodeString(long h, String k, String d) { return typed(h, k, String.class, d); }
    /**
     * A string set is kept as the array passed in, and decodeStringSet returns that same array or
     * null when the key is missing or holds another type.
     */
    @Implementation protected boolean encodeSet(long h, String k, String[] v) { store(h).put(k, v); return true; }
    @Implementation protected String[] decodeStringSet(long h, String k) { return typed(h, k, String[].class, null); }
    @Implementation protected boolean encodeBytes(long h, String k, byte[] v) { store(h).put(k, v); return true; }
    @Implementation protected byte[] decodeBytes(long h, String k) { return typed(h, k, byte[].class, null); }
    @Implementation protected boolean containsKey(long h, String k) { return store(h).containsKey(k); }
    /**
     * filterExpire is ignored, as no value here ever expires.
     */
    @Implementation protected String[] allKeys(long h, boolean filterExpire) { return store(h).keySet().toArray(new String[0]); }
    @Implementation protected long count(long h, boolean filterExpire) { return store(h).size(); }
    @Implementation protected void removeValueForKey(long h, String k) { store(h).remove(k); }
}
