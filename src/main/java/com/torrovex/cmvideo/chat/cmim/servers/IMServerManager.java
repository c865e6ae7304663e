/*
 * Supplies the IM server address to connect to: a cached dispatch result while it is fresh enough,
 * otherwise a built-in default. One shared instance holds the cache. Unless the test-server flag
 * is set, every getServer call reads the cache and posts a ServerRefreshTask to a background
 * thread. That task sends an IMServerDispatchMsg only when no address is cached or the cached one
 * is old, and ServerAddressCallback writes the parsed reply back into the cache. cacheLock guards
 * all cache fields.
 */
package com.torrovex.cmvideo.chat.cmim.servers;

import android.os.SystemClock;

import com.app.common.http.HttpManager;
import com.cmcm.cmim.logic.IMClient;
import com.app.live.utils.ObfuscatedStrings;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.util.BackgroundThread;

public class IMServerManager {

    /**
     * Chosen once at class load from the test-server flag, and returned whenever no fresh cached
     * address exists.
     */
    private static final IMClient.Server defaultServer;

    static {
        if (ObfuscatedStrings.useTestServer) {
            defaultServer = new IMClient.Server("203.0.113.10", 7086);
        } else {
            defaultServer = new IMClient.Server("im.server.example", 80);
        }
    }

    final Object cacheLock = new Object();
    /**
     * Last address from the dispatch service and the elapsedRealtime when it was stored. Both
     * change together under cacheLock.
     */
    IMClient.Server cachedServer;
    long cachedAt = 0;

    private static final Object instanceLock = new Object();
    private static IMServerManager instance = null;

    static void requestServer(IMServerManager manager) {
        IMServerDispatchMsg msg = new IMServerDispatchMsg(new ServerAddressCallback(manager));
        HttpManager.getInstance().send(msg);
    }

    /**
     * Creates the single instance lazily under instanceLock, so concurrent first calls still share
     * one object.
     */
    public static IMServerManager getInstance() {
        IMServerManager ret = null;
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new IMServerManager();
            }
            ret = instance;
        }
        return ret;
    }

    /**
     * A cached address is used for 30 minutes (30 * 60 * 1000 = 1,800,000 ms) after it was stored.
     * After that, or when none exists, the default is returned. The refresh is posted after the
     * lock is released, so the caller never waits on the network.
     */
    public final IMClient.Server getServer() {
        IMClient.Server ret = defaultServer;
        synchronized (cacheLock) {
            if (cachedServer != null) {
                if (SystemClock.elapsedRealtime() < cachedAt + 30 * 60 * 1000) {
                    ret = cachedServer;
                }
            }
        }
        if (!ObfuscatedStrings.useTestServer) {
            BackgroundThread.post(new ServerRefreshTask(this));
        }
        return ret;
    }

    static class ServerRefreshTask implements Runnable {

        private final IMServerManager manager;

        public ServerRefreshTask(final IMServerManager manager) {
            this.manager = manager;
        }

        @Override
        public void run() {
            synchronized (manager.cacheLock) {
                long currTime = SystemClock.elapsedRealtime();
                if (manager.cachedServer != null) {
                    // Skips the request while the cached address is under 3 hours old (10,800,000
                    // ms), so repeated getServer calls do not hit the dispatch service each time.
                    if (currTime < manager.cachedAt + 3 * 60 * 60 * 1000) {
                        return;
                    }
                }
            }

            requestServer(manager);
        }
    }

    static class ServerAddressCallback implements AsyncActionCallback {

        private final IMServerManager manager;

        public ServerAddressCallback(final IMServerManager manager) {
            this.manager = manager;
        }

        @Override
        public void onResult(int code, Object result) {
            if (result != null && result instanceof String) {
                String key = (String) result;
                int seperatorIndex = key.indexOf(":");
                if (seperatorIndex > 0) {
                    int port = 80;
                    try {
                        ++seperatorIndex;
                        port = Integer.parseInt(key.substring(seperatorIndex,
                                key.length()));
                    } catch (NumberFormatException nfe) {
                    }
                    key = key.substring(0, seperatorIndex - 1);
                    synchronized (manager.cacheLock) {
                        manager.cachedServer = new IMClient.Server(key, port);
                        manager.cachedAt = SystemClock.elapsedRealtime();
                    }
                }
            }
        }
    }

}
