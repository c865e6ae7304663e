/*
 * Tracks, for each host and IP pair, which resolver source the IP came from and how many times it
 * has failed, all in one shared concurrent map. Only setIpType creates an entry; the other methods
 * act only on entries that already exist, so setIpType must run for a pair before its failures are
 * counted. isOverFailLimit compares the count with the module's per-IP limit, five by default, and
 * resetFailCount zeroes it. AppDns clears the whole map when its resolver chain returns nothing.
 */
package com.app.network.dns;

import app.codec.CryptoHelper;
import app.logging3.LogHelper;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.network.NetworkModule$NetworkModuleI;

import java.util.concurrent.ConcurrentHashMap;

public final class IpStatusStore {
    public static IpStatusStore instance;
    public ConcurrentHashMap statusMap;

    public static IpStatusStore getInstance() {
        if (instance == null) {
            synchronized (IpStatusStore.class) {
                if (instance == null) {
                    IpStatusStore ipStatusStore = new IpStatusStore();
                    ipStatusStore.statusMap = new ConcurrentHashMap();
                    instance = ipStatusStore;
                }
            }
        }
        return instance;
    }

    /**
     * Every method builds its key here, so all of them address the same entry for a given host and
     * IP.
     */
    public static String buildKey(String host, String ip) {
        return android.support.v4.media.a_2.C(host, ip);
    }

    /**
     * A pair with no entry reports UNKNOWN.
     */
    public final IPStatusCache.IP_TYPE getIpType(String host, String ip) {
        ConcurrentHashMap map = this.statusMap;
        String buildKey = buildKey(host, ip);
        if (map.containsKey(buildKey)) {
            IPStatusCache$IPStatus status = (IPStatusCache$IPStatus) map.get(buildKey);
            if (status != null) {
                return status.fromType;
            }
        }
        return IPStatusCache.IP_TYPE.UNKNOWN;
    }

    /**
     * Example: with the default limit of 5, a count of 5 returns true and 4 returns false; a pair
     * with no entry is never over the limit.
     */
    public final boolean isOverFailLimit(String host, String ip) {
        ConcurrentHashMap map = this.statusMap;
        String buildKey = buildKey(host, ip);
        if (map.containsKey(buildKey)) {
            IPStatusCache$IPStatus status = (IPStatusCache$IPStatus) map.get(buildKey);
            if (status != null) {
                int failCount = status.failCount;
                NetworkModule$NetworkModuleI networkModule = LogHelper.networkModule;
                int maxFailCount = 5;
                if (networkModule != null) {
                    maxFailCount = networkModule.getMaxFailCountPerIp();
                }
                if (failCount >= maxFailCount) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing for a pair without an entry; the log line ends with the new count.
     */
    public final void recordFailure(String host, String ip) {
        ConcurrentHashMap map = this.statusMap;
        String buildKey = buildKey(host, ip);
        if (map.containsKey(buildKey)) {
            IPStatusCache$IPStatus status = (IPStatusCache$IPStatus) map.get(buildKey);
            if (status != null) {
                status.failCount++;
                StringBuilder builder = new StringBuilder();
                builder.append(CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                builder.append(ip);
                builder.append(CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                builder.append(host);
                BeamDataUtils.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
                LogHelper.log(builder.append(status.failCount).toString());
            }
        }
    }

    /**
     * Only a non-zero count is logged and cleared, so repeated successes write no log lines.
     */
    public final void resetFailCount(String host, String ip) {
        ConcurrentHashMap map = this.statusMap;
        String buildKey = buildKey(host, ip);
        if (map.containsKey(buildKey)) {
            IPStatusCache$IPStatus status = (IPStatusCache$IPStatus) map.get(buildKey);
            if (status != null) {
                int failCount = status.failCount;
                if (failCount != 0) {
                    LogHelper.log(CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + ip
                            + CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + host
                            + CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + failCount);
                    status.failCount = 0;
                }
            }
        }
    }

    /**
     * The first call for a pair creates a fresh status; later calls overwrite only the type and
     * keep the existing fail count.
     */
    public final void setIpType(String host, String ip, IPStatusCache.IP_TYPE fromType) {
        ConcurrentHashMap map = this.statusMap;
        String buildKey = buildKey(host, ip);
        IPStatusCache$IPStatus status = (IPStatusCache$IPStatus) map.get(buildKey);
        if (status == null) {
            status = new IPStatusCache$IPStatus(0);
            map.put(buildKey, status);
        }
        status.fromType = fromType;
    }
}
