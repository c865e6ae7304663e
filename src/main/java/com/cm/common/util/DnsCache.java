/*
 * Keeps an in-memory map from lowercased host names to resolved addresses, filled asynchronously
 * on a two-thread pool. resolveHost queues a ResolveTask, which tries the lookup up to three times
 * and stores only a success. A task repeating every 30 seconds re-queues every cached host with
 * force. getIpString and getIpAsLong read only the map, so they never wait on DNS and return null
 * or 0 until a resolution has finished.
 */
package com.cm.common.util;

import android.net.Uri;
import android.text.TextUtils;

import java.net.InetAddress;
import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DnsCache {
    /**
     * Keys written by resolveHost are lowercased, so lookups lowercase too; this class replaces
     * entries but does not remove them.
     */
    public ConcurrentHashMap<String, InetAddress> addressCache = new ConcurrentHashMap<>();
    
    public ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);
    
    private static DnsCache instance;
    private static final Object LOCK = new Object();
    
    final class ResolveTask implements Runnable {
        private String host;
        
        public ResolveTask(String str) {
            this.host = str;
        }
        
        @Override
        public final void run() {
            InetAddress address = null;
            if (!TextUtils.isEmpty(this.host)) {
                // up to three attempts
                for (int i = 0; i < 3; i++) {
                    try {
                        address = InetAddress.getByName(this.host);
                        break;
                    } catch (Exception e) {
                    }
                }
                // After three failures nothing is written, so an address stored by an earlier
                // success stays in the map.
                if (address != null) {
                    DnsCache.this.addressCache.put(this.host, address);
                    new StringBuilder("updated: ").append(this.host).append(" -> ").append(address.getHostAddress());
                    return;
                }
                new StringBuilder("failed: ").append(this.host);
            }
        }
    }
    
    private Runnable refreshTask = new Runnable() {
        @Override
        public final void run() {
            // Iterating a ConcurrentHashMap key set tolerates resolve tasks adding entries at the
            // same time.
            for (String str : ((AbstractMap<String, InetAddress>) DnsCache.this.addressCache).keySet()) {
                DnsCache.this.resolveHost(str, true);
            }
        }
    };
    
    public final void resolveHost(String str, boolean force) {
        if (!TextUtils.isEmpty(str)) {
            String lowerCase = str.toLowerCase();
            // Without force, a host already in the map is not queued again; the periodic refresh
            // passes force to re-resolve it.
            if (force || !this.addressCache.containsKey(lowerCase)) {
                this.executor.execute(new ResolveTask(lowerCase));
            }
        }
    }
    
    public final void resolveUri(Uri uri, boolean force) {
        resolveHost(uri.getHost(), force);
    }
    
    private InetAddress lookupCached(String str) {
        InetAddress inetAddress = null;
        if (!TextUtils.isEmpty(str)) {
            inetAddress = this.addressCache.get(str.toLowerCase());
        }
        return inetAddress;
    }
    
    public final long getIpAsLong(String str) {
        long result = 0;
        InetAddress inetAddress = lookupCached(str);
        if (inetAddress != null) {
            byte[] address = inetAddress.getAddress();
            if (address.length == 4) {
                for (byte b : address) {
                    result = (b & 255) + (result << 8);
                }
            }
        }
        return result;
    }
    
    public final String getIpString(String str) {
        InetAddress inetAddress = lookupCached(str);
        if (inetAddress != null) {
            return inetAddress.getHostAddress();
        }
        return null;
    }
    
    public static DnsCache getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new DnsCache();
            }
            return instance;
        }
    }
    
    /**
     * Each instance schedules its own first refresh after 30 seconds; if scheduling is rejected,
     * no periodic refresh runs.
     */
    public DnsCache() {
        try {
            this.executor.scheduleAtFixedRate(this.refreshTask, 30000, 30000, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
        }
    }
}
