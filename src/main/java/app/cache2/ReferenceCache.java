/*
 * Lockable cache contract; HashReferenceCache and LongKeyReferenceCache implement putRaw and
 * getReferent without locking, so callers bracket those with lock() and unlock().
 */
package app.cache2;

import java.util.ArrayList;

public interface ReferenceCache {
    void trimToSize(int maxSize);

    boolean removeEntry(Object key, Object value);

    void putRaw(Object key, Object value);

    void clear();

    Object getReferent(Object key);

    void removeAll(ArrayList list);

    Object get(Object key);

    void lock();

    void put(Object key, Object value);

    void remove(Object key);

    void unlock();
}
