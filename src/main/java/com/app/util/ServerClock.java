/*
 * Holds one lazily created clock whose time is the device's elapsed realtime plus a stored server
 * offset. The offset, last sync time and minimum round trip start at -1 and are volatile, so a
 * write on one thread is seen by readers on other threads. No method in this class writes them.
 */
package com.app.util;

import android.os.SystemClock;

import com.app.live.StringDecryptor;

import textutil.TextCombiner;

public final class ServerClock {
    static {
        TextCombiner.combine(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                ""));
    }

    public static volatile ServerClock instance;
    public volatile long serverOffset;
    public volatile long lastSyncTime;
    /** The shortest round trip of a server time request so far, -1 before the first. */
    public volatile long minRoundTrip;

    public ServerClock() {
        this.serverOffset = -1;
        this.lastSyncTime = -1;
        this.minRoundTrip = -1;
    }

    /**
     * Because instance is volatile, the double-checked creation publishes a fully built clock to
     * other threads.
     */
    public static ServerClock getInstance() {
        if (instance == null) {
            synchronized (ServerClock.class) {
                if (instance == null) {
                    instance = new ServerClock();
                }
            }
        }
        return instance;
    }

    public final long currentTime() {
        if (serverOffset <= 0) {
            TextCombiner.combine(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("",
                            ""));
        }
        // While the offset is still at its -1 start value, the result is one millisecond less than
        // elapsedRealtime.
        return SystemClock.elapsedRealtime() + serverOffset;
    }

}
