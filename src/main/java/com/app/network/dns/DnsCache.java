/*
 * Keeps resolved addresses in a concurrent map keyed by the lower-cased host name, each stamped
 * with System.nanoTime when stored. Reads expire entries older than the module's local DNS expiry
 * (600 seconds by default) and drop them on the spot, so expired entries only leave the map when
 * they are read or removed. AppDns removes a host here when its resolver chain finds nothing.
 */
package com.app.network.dns;

import android.text.TextUtils;

import app.codec.CryptoHelper;
import app.logging3.LogHelper;
import com.app.live.StringDecryptor;
import com.app.network.NetworkModule$NetworkModuleI;

import java.net.InetAddress;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class DnsCache {
    public static DnsCache instance;
    public ConcurrentHashMap cache;

    public static DnsCache getInstance() {
        if (instance == null) {
            synchronized (DnsCache.class) {
                if (instance == null) {
                    DnsCache dnsCache = new DnsCache();
                    dnsCache.cache = new ConcurrentHashMap();
                    instance = dnsCache;
                }
            }
        }
        return instance;
    }

    /**
     * Returns the address as text, or null for an empty host, a missing entry or an expired one.
     * Example: with a 600-second expiry, an entry stored 601 seconds ago gives elapsedNanos above
     * 600,000,000,000, so it is removed and null is returned.
     */
    public final String getCachedAddress(String host) {
        boolean isEmpty = TextUtils.isEmpty(host);
        InetAddress inetAddress = null;
        if (!isEmpty) {
            ConcurrentHashMap cacheMap = this.cache;
            String lowerCase = host.toLowerCase();
            if (cacheMap != null && cacheMap.containsKey(lowerCase)) {
                ConnectingIPCache$DnsResult dnsResult = (ConnectingIPCache$DnsResult) cacheMap.get(lowerCase);
                if (dnsResult != null) {
                    long storedNanoTime = dnsResult.nanoTime;
                    // System.nanoTime is monotonic, so wall-clock changes do not shorten or
                    // stretch an entry's life.
                    long elapsedNanos = System.nanoTime() - storedNanoTime;
                    NetworkModule$NetworkModuleI networkModule = LogHelper.networkModule;
                    long localDnsExpireSecond = 600L;
                    if (networkModule != null) {
                        localDnsExpireSecond = networkModule.getLocalDnsExpireSecond();
                    }
                    if (elapsedNanos <= TimeUnit.SECONDS.toNanos(localDnsExpireSecond)) {
                        inetAddress = dnsResult.address;
                    } else {
                        cacheMap.remove(lowerCase);
                    }
                }
            }
        }
        return inetAddress != null ? inetAddress.getHostAddress() : null;
    }

    /**
     * Null or empty hosts and null addresses are ignored; an entry for the same host in any letter
     * case is replaced and its age restarts.
     */
    public final void putAddress(String host, InetAddress inetAddress) {
        if (host == null || inetAddress == null || TextUtils.isEmpty(host)) {
            return;
        }
        LogHelper.log(CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + host
                + CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + inetAddress.getHostAddress());
        ConnectingIPCache$DnsResult dnsResult = new ConnectingIPCache$DnsResult(0);
        dnsResult.address = inetAddress;
        dnsResult.nanoTime = System.nanoTime();
        this.cache.put(host.toLowerCase(), dnsResult);
    }

    public final void removeAddress(String host) {
        if (host == null || TextUtils.isEmpty(host)) {
            return;
        }
        LogHelper.log(CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(host));
        // Lower-casing matches the key form that putAddress and getCachedAddress use.
        String lowerCase = host.toLowerCase();
        this.cache.remove(lowerCase);
    }
}
