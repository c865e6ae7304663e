package com.obleno.recordlib.service.model.base;

import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 支持观察者的基类
 */
public abstract class ListenerSupport {
    private ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();
    private HashSet<Object> mListeners = new HashSet<Object>();
    private volatile Object mMainListener;
    private volatile boolean mFinishFlag;

    public ListenerSupport() {
        mFinishFlag = false;
    }

    /**
     * notify one listener
     *
     * @param info
     */
    public abstract void notifyListener(Object listener, Object info);

    /**
     * 添加观察者
     *
     * @param l
     */
    public void addListener(Object l) {
        if (l == null) {
            return;
        }

        // If the main slot is filled, its listener and l both move into the set and the slot is
        // emptied; otherwise l takes the main slot if the set is empty, or joins the set. Adding the same object twice leaves one entry
        // in the set.
        mLock.writeLock().lock();
        if (mMainListener != null) {
            mListeners.add(mMainListener);
            mListeners.add(l);
            mMainListener = null;
        } else if (mListeners.isEmpty()) {
            mMainListener = l;
        } else {
            mListeners.add(l);
        }
        mLock.writeLock().unlock();
    }

    public boolean isEmpty() {
        mLock.readLock().lock();
        boolean empty = mListeners.isEmpty() && mMainListener == null;
        mLock.readLock().unlock();
        return empty;
    }

    /**
     * 移除所有观察者
     */
    public void removeAllListeners() {
        mLock.writeLock().lock();
        mListeners.clear();
        mMainListener = null;
        mLock.writeLock().unlock();
    }

    /**
     * 移除观察者
     *
     * @param l
     */
    public void removeListener(Object l) {
        if (l == null) {
            return;
        }

        mLock.writeLock().lock();
        // The main listener is matched by identity, set entries by equals.
        if (mMainListener == l) {
            mMainListener = null;
        } else if (!mListeners.isEmpty()) {
            mListeners.remove(l);
        }
        mLock.writeLock().unlock();
    }

    /**
     * 通知所有观察者
     *
     * @param info
     */
    public void notifyListeners(Object info) {
        // After setFinishFlag, no notification is delivered; nothing shown resets the flag.
        if (mFinishFlag) {
            return;
        }

        // Reads the volatile field once so a concurrent remove cannot clear it between the check
        // and the call. While the main slot is filled, the set is not notified.
        Object mainListener = mMainListener;
        if (mainListener != null) {
            notifyListener(mainListener, info);
            return;
        }

        // The set is copied under the read lock and the callbacks run after it is released, so a
        // callback may call addListener or removeListener.
        mLock.readLock().lock();
        Object[] listeners = mListeners.toArray();
        mLock.readLock().unlock();
        for (Object l : listeners) {
            notifyListener(l, info);
        }
    }

    /**
     * 释放前调用，停止通知观察者
     */
    public void setFinishFlag() {
        mFinishFlag = true;
    }
}
