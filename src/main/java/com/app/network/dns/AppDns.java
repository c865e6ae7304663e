/*
 * Resolves hostnames for OkHttp through a chain of local, system and Google DNS resolvers, built
 * once in a lazily created singleton. Strings that match the IP pattern skip the chain. When the
 * chain returns null, all per-IP status entries and this host's cached address are cleared. Any
 * candidate addresses the chain gathered are then reported to the network module and returned;
 * with no candidates the lookup fails.
 */
package com.app.network.dns;

import android.text.TextUtils;

import app.codec.CryptoHelper;
import app.dns.GoogleDnsResolver;
import app.dns.LocalDnsResolver;
import app.dns.SystemDnsResolver;
import app.logging3.LogHelper;
import com.app.live.StringDecryptor;
import com.app.network.NetworkModule$NetworkModuleI;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Dns;

public final class AppDns implements Dns {
    public static AppDns instance;
    public LocalDnsResolver resolver;

    /**
     * The resolver field is set only on this creation path, with the chain order fixed as local,
     * then system, then Google.
     */
    public static AppDns getInstance() {
        if (instance == null) {
            synchronized (AppDns.class) {
                if (instance == null) {
                    AppDns appDns = new AppDns();
                    appDns.resolver = null;
                    // Resolvers are chained; each one falls back to the next
                    LocalDnsResolver localDnsResolver = new LocalDnsResolver();
                    appDns.resolver = localDnsResolver;
                    localDnsResolver.fallback = new SystemDnsResolver();
                    // Reaches the system resolver through the local resolver's fallback, so the
                    // assignment above must come first.
                    appDns.resolver.fallback.fallback = new GoogleDnsResolver();
                    instance = appDns;
                }
            }
        }
        return instance;
    }

    @Override
    public final List lookup(String hostname) throws UnknownHostException {
        // An empty hostname goes to the chain; a matching IP literal is parsed by InetAddress
        // without a DNS query.
        if (!TextUtils.isEmpty(hostname) ? IpAddressPattern.ipPattern.matcher(hostname).matches() : false) {
            LogHelper.log(CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hostname);
            return Arrays.asList(InetAddress.getAllByName(hostname));
        }
        // Handed to the chain, which may add addresses to it; it is used only when resolve returns
        // null.
        ArrayList candidates = new ArrayList();
        LocalDnsResolver localDnsResolver = this.resolver;
        List resolved = localDnsResolver.resolve(hostname, candidates);
        if (resolved == null) {
            LogHelper.log(CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hostname);
            // Clears the status of every host's IPs, not just this host's, so fail counts and IP
            // types start over.
            IpStatusStore ipStatusStore = IpStatusStore.getInstance();
            ConcurrentHashMap statusMap = ipStatusStore.statusMap;
            if (statusMap != null) {
                statusMap.clear();
            }
            DnsCache.getInstance().removeAddress(hostname);
            // With no address at all, OkHttp gets the UnknownHostException its Dns contract
            // expects.
            if (candidates.isEmpty()) {
                throw new UnknownHostException(CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hostname);
            }
            LogHelper.log(CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hostname);
            NetworkModule$NetworkModuleI module = LogHelper.networkModule;
            if (module != null) {
                boolean isEnabledHttp2 = module == null ? true : module.isEnabledHttp2();
                NetworkModule$NetworkModuleI localDnsModule = LogHelper.networkModule;
                boolean isEnabledLocalDns = localDnsModule == null ? true : localDnsModule.isEnabledLocalDns();
                NetworkModule$NetworkModuleI systemDnsModule = LogHelper.networkModule;
                boolean isEnabledSystemDns = systemDnsModule == null ? true : systemDnsModule.isEnabledSystemDns();
                NetworkModule$NetworkModuleI googleDnsModule = LogHelper.networkModule;
                boolean isEnabledGoogleDns = googleDnsModule == null ? true : googleDnsModule.isEnabledGoogleDns();
                NetworkModule$NetworkModuleI failCountModule = LogHelper.networkModule;
                int maxFailCount = 5;
                if (failCountModule != null) {
                    maxFailCount = failCountModule.getMaxFailCountPerIp();
                }
                NetworkModule$NetworkModuleI expireModule = LogHelper.networkModule;
                // Passes false for the enabledOtherDns flag and uses a 600-second expiry if no
                // module is present.
                module.reportAllDNSResultBlack(hostname, isEnabledHttp2, isEnabledLocalDns, isEnabledSystemDns, false, isEnabledGoogleDns, maxFailCount, expireModule != null ? expireModule.getLocalDnsExpireSecond() : 600L);
            }
            return candidates;
        }
        // A non-null chain result is returned as is, and the candidates list is ignored.
        return resolved;
    }
}
