/*
 * Declares the settings and report hooks the DNS code reads from a host module: the per-IP failure
 * limit, the local DNS expiry, which resolvers are enabled, and reports when resolution falls
 * back. The DNS classes reach it through LogHelper.networkModule and use 5 failures and 600
 * seconds when it is null.
 */
package com.app.network;

public interface NetworkModule$NetworkModuleI {

    /**
     * AppDns calls this with the hostname as messageBody when its resolver chain returns nothing
     * but candidate addresses exist.
     */
    void reportAllDNSResultBlack(String messageBody, boolean enabledHttp2, boolean enabledLocalDns, boolean enabledSystemDns, boolean enabledOtherDns, boolean enabledGoogleDns, int maxFailCountPerIp, long localDnsExpireSecond);

    void logd(String log);

    void reportSSLFailed(String url, String ipAddr, String type);

    void reportNetworkPoor(String messageBody, boolean enabledHttp2, boolean enabledLocalDns, boolean enabledSystemDns, boolean enabledOtherDns, boolean enabledGoogleDns, int maxFailCountPerIp, long localDnsExpireSecond);

    long getLocalDnsExpireSecond();

    int getMaxFailCountPerIp();

    boolean isAuthorized();

    boolean isEnabledHttp2();

    boolean isEnabledLocalDns();

    boolean isEnabledSystemDns();

    boolean isEnabledGoogleDns();

    String getDomainTypeKey(String url);

    int getHeartBeatInterval();

    boolean isDebug();

    /** Turns the network debug mode that isDebug reads on or off (the debug settings page's package capture switch). */
    void setDebug(boolean debug);
}
