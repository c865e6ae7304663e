package com.app.network.dns;

/**
 * What IpStatusStore keeps for a host and IP: how the IP was resolved and how often a connection to it
 * failed since the last success.
 */
public final class IPStatusCache$IPStatus {
    public IPStatusCache.IP_TYPE fromType = IPStatusCache.IP_TYPE.UNKNOWN;
    public int failCount;

    public IPStatusCache$IPStatus(int failCount) {
        this.failCount = failCount;
    }
}
