/*
 * Maps any keys to objects held through WeakReference in a HashMap, guarded by one ReentrantLock.
 * get returns null for a missing key and also for an entry whose referent was collected; such
 * stale entries stay in the map until removed or cleared. Most methods take the mutex themselves,
 * but putRaw and getReferent do not, so callers wrap them in lock() and unlock() when other
 * threads share the cache.
 */
package app.cache2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class HashReferenceCache implements ReferenceCache {
    public final HashMap map;
    public final ReentrantLock mutex;

    public HashReferenceCache() {
        super();
        this.map = new HashMap();
        this.mutex = new ReentrantLock();
    }

    @Override
    public void trimToSize(int maxSize) {

    }

    @Override
    public boolean removeEntry(Object key, Object value) {
        // get and remove lock this same mutex again; ReentrantLock lets the holding thread do
        // that, and each nested lock is released by its own finally.
        this.mutex.lock();
        try {
            // Identity check: the entry is dropped only while it still refers to this exact
            // non-null object, so a newer value stored under the key is left in place.
            if (this.get(key) == value && value != null) {
                this.remove(key);
                return true;
            }
        } finally {
            this.mutex.unlock();
        }
        return false;
    }

    public void putRaw(Object key, Object value) {
        this.map.put(key, new WeakReference(value));
    }

    public void clear() {
        this.mutex.lock();
        try {
            this.map.clear();
        } finally {
            this.mutex.unlock();
        }
    }

    public Object getReferent(Object key) {
        Reference ref = (Reference) this.map.get(key);
        return ref != null ? ref.get() : null;
    }

    public void removeAll(ArrayList keys) {
        this.mutex.lock();
        try {
            for (Object key : keys) {
                this.map.remove(key);
            }
        } finally {
            this.mutex.unlock();
        }
    }

    public Object get(Object key) {
        Reference ref;
        this.mutex.lock();
        try {
            ref = (Reference) this.map.get(key);
        } finally {
            this.mutex.unlock();
        }
        return ref != null ? ref.get() : null;
    }

    public void lock() {
        this.mutex.lock();
    }

    public void put(Object key, Object value) {
        this.mutex.lock();
        try {
            this.map.put(key, new WeakReference(value));
        } finally {
            this.mutex.unlock();
        }
    }

    public void remove(Object key) {
        this.mutex.lock();
        try {
            this.map.remove(key);
        } finally {
            this.mutex.unlock();
        }
    }

    public void unlock() {
        this.mutex.unlock();
    }
}
