/*
 * Thin wrapper over a ConcurrentHashMap; lookup returns the entry stored for a key, or null.
 */
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyValueStore {

    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public final Object lookup(String key) {
        return entries.get(key);
    }
}
