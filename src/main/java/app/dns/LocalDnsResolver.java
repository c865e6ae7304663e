/*
 * Resolves a host from the in-process DnsCache. The cached address string is passed to
 * InetAddress.getAllByName, and resolve tags the result IP_LOCAL_CACHE. A switched-off module, a
 * cache miss or an unresolvable cached string yields null, which lets resolve try the fallback.
 * blockedHosts is not checked here.
 */
package app.dns;

import app.codec.CryptoHelper;
import app.logging3.LogHelper;
import com.app.live.StringDecryptor;
import com.app.network.dns.DnsCache;
import com.app.network.dns.IPStatusCache;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public final class LocalDnsResolver extends DnsResolver {
    @Override
    public final IPStatusCache.IP_TYPE getIpType() {
        return IPStatusCache.IP_TYPE.IP_LOCAL_CACHE;
    }

    @Override
    public final List lookup(String host) {

        // A missing networkModule counts as enabled.
        boolean isEnabled = LogHelper.networkModule == null ? true : LogHelper.networkModule.isEnabledLocalDns();
        if (!isEnabled) {
            return null;
        }

        LogHelper.log(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + host);

        List addresses = null;

        String cachedAddress = DnsCache.getInstance().getCachedAddress(host);
        if (cachedAddress != null) {
            try {
                // Arrays.asList returns a fixed-size list; resolve filters a copy, not this list.
                addresses = Arrays.asList(InetAddress.getAllByName(cachedAddress));
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }
        return addresses;
    }
}
