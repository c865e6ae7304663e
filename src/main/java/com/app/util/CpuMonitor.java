/*
 * Keeps the latest global and own-process CPU percentages in a lazily created singleton and hands
 * out copies under the read side of a read-write lock, so a reader gets both values from one
 * consistent state. The percentage object, the running flag (initially false) and updateTask,
 * built around this instance, are shared by every caller of getInstance.
 */
package com.app.util;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * CPU usage monitor.
 */
public final class CpuMonitor {
    static {
        // Decoded at class load; the result is not kept.
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    }

    public static CpuMonitor instance = null;
    public static final Object instanceLock = new Object();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public long lastUserTime = 0;
    public long lastTotalTime = 0;
    public long lastIdleTime = 0;
    public long lastProcessTime = 0;
    public long lastAppTime = 0;
    public long lastSystemTime = 0;
    public final CPUMonitor$CPUPercentage percentage = new CPUMonitor$CPUPercentage();
    public final AtomicBoolean running = new AtomicBoolean(false);

    public final Runnable updateTask = new CPUMonitor$1(this);

    /**
     * Holding instanceLock across both the null check and the assignment keeps a second instance
     * from being created.
     */
    public static CpuMonitor getInstance() {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new CpuMonitor();
            }
            return instance;
        }
    }

    /**
     * Copies both values into the caller's object, which must be non-null, while the read lock is
     * held, so the two come from the same update.
     */
    public final void readPercentage(CPUMonitor$CPUPercentage out) {
        lock.readLock().lock();
        out.globalPercentage = this.percentage.globalPercentage;
        out.myPercentage = this.percentage.myPercentage;
        String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")), out.myPercentage, out.globalPercentage);
        lock.readLock().unlock();
    }

}
