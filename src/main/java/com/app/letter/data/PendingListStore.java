/*
 * Keeps lists in a process-wide concurrent map under generated string keys, so that other code can
 * fetch a list later by the returned key.
 */
package com.app.letter.data;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class PendingListStore {

    public static final ConcurrentHashMap pendingLists = new ConcurrentHashMap();

    /**
     * Each try forms a key from elapsedRealtimeNanos plus a random offset below 100000, and stores
     * the list only if that key is free. It retries while the key is taken, with at most ten tries
     * (attempt 0 to 9).
     */
    public static String storeList(ArrayList list) {
        String key;
        label:
        {
            int attempt = 0;
            boolean containsKey;
            do {
                int offset = (int) (Math.random() * 100000);
                key = String.valueOf(SystemClock.elapsedRealtimeNanos() + offset);
                ConcurrentHashMap map = pendingLists;
                containsKey = map.containsKey(key);
                if (!containsKey) {
                    map.put(key, list);
                }
                if (attempt >= 9) {
                    break label;
                }
                attempt++;
            } while (containsKey);
        }

        return key;
    }
}
