/*
 * Keeps the weak-reference cache contract but keys entries by primitive long, backed by
 * greenrobot's LongHashMap and one ReentrantLock. Object keys from the interface are cast to Long
 * and unboxed, so a null or non-Long key throws. Collected referents read back as null while their
 * entries remain. putRaw and getReferent skip the lock and rely on the caller holding it through
 * lock().
 */
package app.cache2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class LongKeyReferenceCache implements ReferenceCache {
    public final de.greenrobot.dao.internal.LongHashMap store;
    public final ReentrantLock mutex;

    public LongKeyReferenceCache() {
        super();
        this.store = new de.greenrobot.dao.internal.LongHashMap();
        this.mutex = new ReentrantLock();
    }

    @Override
    public void trimToSize(int maxSize) {
        // Reserves room for five thirds of maxSize, e.g. 300 becomes 500; maxSize * 5 overflows
        // int once maxSize passes about 429 million.
        int adjustedSize = maxSize * 5 / 3;
        this.store.reserveRoom(adjustedSize);
    }

    @Override
    public boolean removeEntry(Object key, Object value) {
        Long longKey = (Long) key;
        this.mutex.lock();
        try {
            // Removes only while the stored referent is this same non-null object; the nested lock
            // on the already held ReentrantLock just raises its hold count, and each lock has a
            // matching unlock.
            if (this.lookup(longKey) == value && value != null) {
                this.mutex.lock();
                try {
                    this.store.remove(longKey);
                } finally {
                    this.mutex.unlock();
                }
                return true;
            }
            return false;
        } finally {
            this.mutex.unlock();
        }
    }

    @Override
    public void putRaw(Object key, Object value) {
        long longKey = (Long) key;
        Object sv = new WeakReference(value);
        this.store.put(longKey, sv);
    }

    @Override
    public void clear() {
        this.mutex.lock();
        try {
            this.store.clear();
        } finally {
            this.mutex.unlock();
        }
    }

    @Override
    public Object getReferent(Object key) {
        long longKey = (Long) key;
        Reference ref = (Reference) this.store.get(longKey);
        return ref != null ? ref.get() : null;
    }

    @Override
    public void removeAll(ArrayList keys) {
        this.mutex.lock();
        try {
            // Each element is unboxed to long, so a null element throws partway through, after the
            // earlier keys are already gone; the finally still releases the lock.
            for (Long key : (ArrayList<Long>) keys) {
                this.store.remove(key);
            }
        } finally {
            this.mutex.unlock();
        }
    }

    public Object lookup(long key) {
        this.mutex.lock();
        Reference ref;
        try {
            ref = (Reference) this.store.get(key);
        } finally {
            this.mutex.unlock();
        }
        // The referent is read after the lock is released, and it can become null at any later
        // point once the object is collected.
        return ref != null ? ref.get() : null;
    }

    public void putWeak(long key, Object value) {
        this.mutex.lock();
        try {
            this.store.put(key, new WeakReference(value));
        } finally {
            this.mutex.unlock();
        }
    }

    @Override
    public Object get(Object key) {
        return this.lookup((Long) key);
    }

    @Override
    public void lock() {
        this.mutex.lock();
    }

    @Override
    public void put(Object key, Object value) {
        this.putWeak((Long) key, value);
    }

    @Override
    public void remove(Object key) {
        long longKey = (Long) key;
        this.mutex.lock();
        try {
            this.store.remove(longKey);
        } finally {
            this.mutex.unlock();
        }
    }

    @Override
    public void unlock() {
        this.mutex.unlock();
    }
}
