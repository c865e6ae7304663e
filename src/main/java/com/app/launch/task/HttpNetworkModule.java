/*
 * Supplies settings and reporting hooks to the network module. Tuning values and protocol switches
 * are read from remote config on every call, with the hard-coded values used as defaults. The
 * debug flag lives in CrashPrefs under one key shared by the getter and setter. Each report builds
 * a tracer event in which every boolean channel result becomes 1 or 0. The owner task is stored
 * but never read.
 */
package com.app.launch.task;

import android.text.TextUtils;

import app.AppGlobals;
import app.config.remote.RemoteConfig;
import com.app.common.util.CacheHolder;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.network.NetworkModule$NetworkModuleI;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

import java.util.concurrent.ConcurrentHashMap;

class HttpNetworkModule implements NetworkModule$NetworkModuleI {
    final NetworkInitTask owner;

    public HttpNetworkModule(NetworkInitTask owner) {
        this.owner = owner;
    }

    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public String getDomainTypeKey(String domain) {
        ConcurrentHashMap cache = CacheHolder.cache;
        // A domain takes the first key only when the cache holds Boolean true for it; absent
        // domains and false take the second. A non-Boolean cached value would throw on the cast.
        return (cache.containsKey(domain) ? ((Boolean) cache.get(domain)).booleanValue() : false) ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
    }

    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public int getHeartBeatInterval() {
        // Falls back to 50 when the network section has no heartbeat value.
        return RemoteConfig.getInt(50, CloudConfigStrings.NETWORK_SECTION, CloudConfigStrings.KEY_HEART_BEAT_INTERVAL);
    }

    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public long getLocalDnsExpireSecond() {
        // The config int is widened to long; the default of 600 is in the unit the method name
        // gives, seconds.
        return (long)RemoteConfig.getInt(600, CloudConfigStrings.NETWORK_SECTION, CloudConfigStrings.KEY_LOCAL_DNS_EXPIRE);
    }

    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public int getMaxFailCountPerIp() {
        // 从云端配置读取单 IP 最大失败次数阈值。
        return RemoteConfig.getInt(5, CloudConfigStrings.NETWORK_SECTION, CloudConfigStrings.KEY_MAX_FAIL_COUNT_PER_IP);
    }

    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public boolean isAuthorized() {
        // Authorization comes from a feature flag in FeedbackUtils, not from the account state.
        return FeedbackUtils.isFeatureEnabled();
    }

    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public boolean isDebug() {
        // Uses the same CrashPrefs key as setDebug, so a value written there is read back here;
        // the default is false.
        return CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.encryptedKey28, false);
    }

    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public void setDebug(boolean debug) {
        CrashPrefs.getInstance(AppGlobals.application).putBoolean(CrashPrefs.encryptedKey28, debug);
    }

    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public boolean isEnabledGoogleDns() {
        // All four DNS and HTTP/2 switches default to true, so they stay on unless remote config
        // turns them off.
        return RemoteConfig.getBoolean(CloudConfigStrings.NETWORK_SECTION, CloudConfigStrings.KEY_GOOGLE_DNS, true);
    }

    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public boolean isEnabledHttp2() {
        return RemoteConfig.getBoolean(CloudConfigStrings.NETWORK_SECTION, CloudConfigStrings.KEY_HTTP2, true);
    }

    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public boolean isEnabledLocalDns() {
        return RemoteConfig.getBoolean(CloudConfigStrings.NETWORK_SECTION, CloudConfigStrings.KEY_LOCAL_DNS, true);
    }

    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public boolean isEnabledSystemDns() {
        return RemoteConfig.getBoolean(CloudConfigStrings.NETWORK_SECTION, CloudConfigStrings.KEY_SYSTEM_DNS, true);
    }

    /**
     * Log messages from the network module are discarded.
     */
    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public void logd(String message) {
    }

    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public void reportAllDNSResultBlack(String domain, boolean systemTcpResult, boolean systemTlsResult, boolean iolloTcpResult, boolean iolloTlsResult, boolean googleResult, int googleBlackRuleIpCount, long now) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
        String domainKey = StringDecryptor.decrypt("", "");
        // A null or empty domain is stored as an empty string, so the event always has a domain
        // entry.
        tracer.putString(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, domainKey, "", ""), (TextUtils.isEmpty(domain) ? "" : domain));
        // Each channel result becomes an int flag: for example, system TCP succeeding and TLS
        // failing gives 1 and 0.
        tracer.putInt(StringDecryptor.decrypt("", ""), systemTcpResult ? 1 : 0);
        tracer.putInt(StringDecryptor.decrypt("", ""), systemTlsResult ? 1 : 0);
        tracer.putInt(StringDecryptor.decrypt("", ""), iolloTcpResult ? 1 : 0);
        tracer.putInt(StringDecryptor.decrypt("", ""), iolloTlsResult ? 1 : 0);
        tracer.putInt(StringDecryptor.decrypt("", ""), googleResult ? 1 : 0);

        tracer.putInt(StringDecryptor.decrypt("", ""), googleBlackRuleIpCount);
        // putLong takes the value first and the key second, the reverse of the putString and
        // putInt calls above.
        tracer.putLong(now, StringDecryptor.decrypt("", ""));
        tracer.prepare();
    }

    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public void reportNetworkPoor(String domain, boolean systemTcpResult, boolean systemTlsResult, boolean iolloTcpResult, boolean iolloTlsResult, boolean googleDNSResult, int googleBlackRuleIpCount, long errCode) {
        // 上报网络质量差时各 DNS 通道的结果。
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
        // Same event layout as reportAllDNSResultBlack, except that the final long is the error
        // code instead of a timestamp.
        String domainKey = StringDecryptor.decrypt("", "");
        tracer.putString(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, domainKey, "", ""), (TextUtils.isEmpty(domain) ? "" : domain));
        tracer.putInt(StringDecryptor.decrypt("", ""), systemTcpResult ? 1 : 0);
        tracer.putInt(StringDecryptor.decrypt("", ""), systemTlsResult ? 1 : 0);
        tracer.putInt(StringDecryptor.decrypt("", ""), iolloTcpResult ? 1 : 0);
        tracer.putInt(StringDecryptor.decrypt("", ""), iolloTlsResult ? 1 : 0);
        tracer.putInt(StringDecryptor.decrypt("", ""), googleDNSResult ? 1 : 0);

        tracer.putInt(StringDecryptor.decrypt("", ""), googleBlackRuleIpCount);
        tracer.putLong(errCode, StringDecryptor.decrypt("", ""));
        tracer.prepare();
    }

    @Override  // com.app.network.NetworkModule$NetworkModuleI
    public void reportSSLFailed(String host, String type, String message) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
        // Host, type and message are stored as given, without the empty check that the DNS reports
        // apply to the domain.
        tracer.putString(StringDecryptor.decrypt("", ""), host);

        tracer.putString(StringDecryptor.decrypt("", ""), type);
        tracer.putString(StringDecryptor.decrypt("", ""), message);
        tracer.prepare();
    }
}
