/*
 * Remembers when a call was last recorded for each caller and callee pair, so isOutdated can tell
 * whether that pair was seen within the last 24 hours. Times are held in a ConcurrentHashMap cache
 * that is mirrored into an MMKV store under keyPrefix plus the pair key. Every public operation
 * first calls ensureLoaded, which fills the cache from storage once. Entries older than 86,400,000
 * ms are deleted from both cache and storage when isOutdated finds them, and removeExpired sweeps
 * all of them.
 */
package com.misatec.manager;

import android.text.TextUtils;

import com.app.common.util.SharedPrefs;
import com.app.live.StringDecryptor;

import app.crypto9.StringCrypto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CallTimeRecorder {

    /**
     * Marks this recorder's entries inside the store. loadFromStorage skips keys without it and
     * strips it off to get the cache key.
     */
    public static final String keyPrefix = StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "",
            StringDecryptor.decrypt("", ""), "",
            ""), StringDecryptor.decrypt("", ""));
    public final SharedPrefs storage;
    /**
     * Maps a pair key to epoch milliseconds. It is concurrent because the thread started in
     * recordTime may run alongside callers.
     */
    public final ConcurrentHashMap<String, Long> timestamps = new ConcurrentHashMap<>();
    /**
     * Volatile so the unlocked first check in ensureLoaded sees a load that finished on another
     * thread.
     */
    public volatile boolean loaded = false;
    public static volatile CallTimeRecorder instance;

    public static CallTimeRecorder getInstance() {
        if (instance == null) {
            synchronized (CallTimeRecorder.class) {
                if (instance == null) {
                    instance = new CallTimeRecorder();
                }
            }
        }
        return instance;
    }

    public CallTimeRecorder() {
        storage = SharedPrefs.getInstance(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * loaded is set only after loadFromStorage returns, so a concurrent caller waits on the lock
     * instead of reading a half-filled cache. If loading throws, loaded stays false and the next
     * call retries.
     */
    public final void ensureLoaded() {
        if (loaded) return;
        synchronized (this) {
            if (loaded) return;
            loadFromStorage();
            loaded = true;
        }
    }

    public final void loadFromStorage() {
        String[] allKeys = storage.store.mmkv.allKeys();
        // A null or empty key list leaves the cache empty, and loaded still becomes true.
        if (allKeys == null || allKeys.length == 0) return;
        for (String key : allKeys) {
            if (key.startsWith(keyPrefix)) {
                String cacheKey = key.substring(keyPrefix.length());
                // decodeLong returns 0 when the value is missing, and timestamps of 0 or below are
                // not cached.
                long timestamp = storage.store.mmkv.decodeLong(key, 0L);
                if (timestamp > 0) {
                    timestamps.put(cacheKey, timestamp);
                }
            }
        }
    }

    public final void recordTime(String callerId, String calleeId) {
        if (TextUtils.isEmpty(callerId) || TextUtils.isEmpty(calleeId)) return;
        ensureLoaded();

        // The same now value goes to memory and to storage so the two agree; apply() does not wait
        // for the write.
        long now = System.currentTimeMillis();
        String key = buildKey(callerId, calleeId);
        timestamps.put(key, now);

        String storageKey = keyPrefix + buildKey(callerId, calleeId);
        storage.store.mmkv.edit().putLong(storageKey, now).apply();

        // Occasionally purge expired entries in the background
        if (Math.random() < 0.01) {
            new Thread(new HiGreetingManager$1(this)).start();
        }
    }

    /**
     * Empty ids and pairs never recorded both count as outdated.
     */
    public final boolean isOutdated(String callerId, String calleeId) {
        if (TextUtils.isEmpty(callerId) || TextUtils.isEmpty(calleeId)) return true;
        ensureLoaded();
        String key = buildKey(callerId, calleeId);
        Long timestamp = timestamps.get(key);
        if (timestamp == null) return true;

        // The comparison is strict. For an entry recorded at t, a check at t + 86,400,000 ms
        // returns false, and a check at t + 86,400,001 returns true and deletes the entry. The
        // product 86,400,000 fits in an int.
        if (System.currentTimeMillis() - timestamp > 24 * 60 * 60 * 1000) {
            timestamps.remove(buildKey(callerId, calleeId));
            String sk = keyPrefix + buildKey(callerId, calleeId);
            storage.store.mmkv.edit().remove(sk).apply();
            return true;
        }
        return false;
    }

    public final void removeExpired() {
        ensureLoaded();
        long now = System.currentTimeMillis();
        // Removing entries while iterating a ConcurrentHashMap view is allowed and throws no
        // ConcurrentModificationException.
        for (Map.Entry<String, Long> entry : timestamps.entrySet()) {
            String key = entry.getKey();
            Long timestamp = entry.getValue();
            if (timestamp != null && now - timestamp > 24 * 60 * 60 * 1000) {
                // String.split treats the separator as a regular expression. A key that does not
                // split into exactly two parts, such as one whose ids contain the separator, is
                // left in place.
                String[] split = key.split(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                if (split.length == 2) {
                    timestamps.remove(buildKey(split[0], split[1]));
                    String storageKey = keyPrefix + buildKey(split[0], split[1]);
                    storage.store.mmkv.edit().remove(storageKey).apply();
                }
            }
        }
    }

    /**
     * calleeId is appended after the separator, following what u builds from callerId.
     * removeExpired depends on splitting on this same separator to recover both ids.
     */
    public static String buildKey(String callerId, String calleeId) {
        return android.support.v4.media.a_2.u(callerId)
                .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(calleeId).toString();
    }
}
