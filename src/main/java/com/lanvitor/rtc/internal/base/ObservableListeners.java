/*
 * Keeps a set of listener objects guarded by a read-write lock and broadcasts data to each one
 * through the abstract notifyListener, which subclasses implement. Null listeners are ignored, and
 * a listener added twice is stored once. After setFinishFlag, notifyListeners does nothing, and
 * nothing resets the flag.
 */
package com.lanvitor.rtc.internal.base;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class ObservableListeners {

    private ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();
    /**
     * Iteration order is unspecified, so listeners must not depend on notification order.
     */
    private HashSet<Object> mListeners = new HashSet<>();
    private volatile boolean mFinishFlag = false;

    public void addListener(Object listener)
    {
        if(listener == null) {
            return;
        }
        mLock.writeLock().lock();
        mListeners.add(listener);
        mLock.writeLock().unlock();
    }

    public boolean containsListener(Object listener)
    {
        boolean exist = false;
        if(listener == null) {
            return exist;
        }
        // Takes the exclusive lock, so it waits for any running broadcast to finish.
        mLock.writeLock().lock();
        exist = mListeners.contains(listener);
        mLock.writeLock().unlock();
        return exist;
    }

    public boolean isEmpty() {
        boolean isEmpty = false;
        mLock.readLock().lock();
        isEmpty = mListeners.isEmpty();
        mLock.readLock().unlock();
        return isEmpty;
    }

    public abstract void notifyListener(Object listener, Object data);

    public void notifyListeners(Object data)
    {
        // The volatile flag is read without the lock, so a broadcast already in progress still
        // finishes.
        if (mFinishFlag) {
            return;
        }

        // The read lock is held for the whole loop. notifyListener must not add or remove
        // listeners on the same thread, because a ReentrantReadWriteLock cannot upgrade a read
        // lock to a write lock.
        mLock.readLock().lock();
        Iterator<Object> iterator = mListeners.iterator();
        while (iterator.hasNext()) {
            Object listener = iterator.next();
            notifyListener(listener, data);
        }
        mLock.readLock().unlock();
    }

    public void removeAllListeners()
    {
        mLock.writeLock().lock();
        mListeners.clear();
        mLock.writeLock().unlock();
    }

    public void removeListener(Object listener)
    {
        if(listener == null) {
            return;
        }

        mLock.writeLock().lock();
        if (!mListeners.isEmpty()) {
            mListeners.remove(listener);
        }
        mLock.writeLock().unlock();
    }

    public void setFinishFlag() {
        this.mFinishFlag = true;
    }
}
