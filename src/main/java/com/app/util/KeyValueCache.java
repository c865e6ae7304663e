/*
 * Keeps a process-wide string map behind a read-write lock, so reads can run together while a
 * write runs alone. getInstance creates the single instance lazily under instanceLock. putString
 * records each new key in insertionOrder, and once 2000 keys are tracked it drops the oldest down
 * to 1000. getBoolean stores nothing of its own and reads through getString.
 */
package com.app.util;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class KeyValueCache {
    public static final Object instanceLock = new Object();
    public static KeyValueCache instance;
    public final LinkedList<String> insertionOrder = new LinkedList<>();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final HashMap<String, String> map = new HashMap<>();

    public final String getString(String key, String defValue) {
        String value;
        // A null key returns the default without locking; since putString never stores null, a
        // null from the map means the key is absent.
        if (key == null) {
            return defValue;
        }
        this.lock.readLock().lock();
        String value2 = this.map.get(key);
        if (value2 == null) {
            value = defValue;
        } else {
            value = value2;
        }
        this.lock.readLock().unlock();
        return value;
    }

    public final boolean getBoolean(String key, boolean defValue) {
        // Only "true" in any letter case parses as true, so a stored "yes" reads false even when
        // the default is true.
        return Boolean.parseBoolean(getString(key, Boolean.toString(defValue)));
    }

    public final void putString(String key, String value) {
        if (key != null && value != null) {
            this.lock.writeLock().lock();
            int oldSize = this.map.size();
            this.map.put(key, value);
            // The size grows only for a new key, so overwriting a value keeps the key's original
            // place in the eviction order.
            if (this.map.size() > oldSize) {
                this.insertionOrder.add(key);
                int size = this.insertionOrder.size();
                // Example: adding the 2000th key evicts 2000 - 1000 = 1000 oldest keys, leaving
                // 1000, including the one just added.
                if (size >= 2000) {
                    for (int i = 0; i < size - 1000; i++) {
                        String oldKey = this.insertionOrder.poll();
                        if (oldKey != null) {
                            this.map.remove(oldKey);
                        }
                    }
                }
            }
            this.lock.writeLock().unlock();
        }
    }

    public static KeyValueCache getInstance() {
        KeyValueCache keyValueCache;
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new KeyValueCache();
            }
            keyValueCache = instance;
        }
        return keyValueCache;
    }
}
