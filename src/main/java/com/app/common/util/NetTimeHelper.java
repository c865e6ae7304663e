/*
 * Gives a network-corrected clock: once synced, the current time is the elapsed-since-boot clock
 * plus a stored offset. getInstance lazily builds one shared helper under a static lock; it starts
 * unsynced, with offset -1 and a sync task from NetTimeHelper$1. Three decoded entries are added
 * to the static servers list when the class initializes. getNetworkTime reads the synced flag and
 * offset without taking the lock, and reports -1 until synced is set.
 */
package com.app.common.util;

import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;

import com.app.live.StringCodec;
import com.app.StringAssembler;
import com.app.live.StringDecryptor;

public final class NetTimeHelper {

    public static NetTimeHelper getInstance() {
            // Holding the lock for the whole check-and-create means two first callers cannot build
            // two helpers.
            synchronized (lock) {
                if (instance == null) {
                    instance = new NetTimeHelper();
                    NetTimeHelper helper = instance;
                    helper.offsetMillis = -1;
                    helper.synced = false;
                    // Fields are set while the lock is still held, so callers going through
                    // getInstance see them filled in.
                    helper.syncTask = new NetTimeHelper$1(helper);
                }
                return instance;
            }

    }

    public static final Object lock = new Object();
    public static NetTimeHelper instance;
    public Handler handler;
    public long offsetMillis;
    public long lastSyncElapsed;
    public Runnable syncTask;
    public boolean synced;
    public boolean syncing;
    public static final ArrayList<String> servers = new ArrayList<>();

    static {
        StringCodec.decode(StringAssembler.assemble("", "",
                StringAssembler.assemble("", "",
                StringAssembler.assemble("", "",
                StringDecryptor.decrypt("", ""), "",
                ""), "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        servers.add(StringCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        servers.add(StringCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        servers.add(StringCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
    }

    public static long getNetworkTime() {
        NetTimeHelper helper = NetTimeHelper.getInstance();

        long t0 = SystemClock.elapsedRealtime();

        if (helper.synced) {
            // elapsedRealtime is unaffected by changes to the device's wall clock. For example,
            // elapsed 5,000 ms plus an offset of 1,000,000 gives 1,005,000.
            return t0 + helper.offsetMillis;
        }

        // -1 means not yet synced; callers must check for it before using the value as a time.
        return -1;
    }

}
