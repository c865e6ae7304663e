/*
 * Resolves a host with the platform resolver through okhttp's Dns.SYSTEM, and resolve tags the
 * results IP_SYSTEM. Unlike the other resolvers here, it still runs when its switch is off, but
 * only for hosts in blockedHosts. A lookup failure is printed and yields null.
 */
package app.dns;

import app.codec.CryptoHelper;
import app.logging3.LogHelper;
import com.app.live.StringDecryptor;
import com.app.network.dns.IPStatusCache;

import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public final class SystemDnsResolver extends DnsResolver {
    @Override
    public final IPStatusCache.IP_TYPE getIpType() {
        return IPStatusCache.IP_TYPE.IP_SYSTEM;
    }

    @Override
    public final List lookup(String host) {

        // A missing networkModule counts as enabled.
        boolean isEnabled = LogHelper.networkModule == null ? true : LogHelper.networkModule.isEnabledSystemDns();
        // Blocked hosts are always resolved by the system, even when it is disabled
        if (!isEnabled && !blockedHosts.contains(host)) {
            return null;
        }

        LogHelper.log(CryptoHelper.decrypt(StringDecryptor.decrypt("", "")
                , StringDecryptor.decrypt("", "")) + host);

        System.nanoTime();

        List addresses = null;
        try {
            // Dns.SYSTEM throws UnknownHostException when the host cannot be resolved. That case
            // is caught below and returns null, so resolve falls through to the next resolver.
            addresses = Dns.SYSTEM.lookup(host);
            CryptoHelper.decrypt(StringDecryptor.decrypt("", "")
                    , StringDecryptor.decrypt("", ""));
            CryptoHelper.decrypt(StringDecryptor.decrypt("", "")
                    , StringDecryptor.decrypt("", ""));
            CryptoHelper.decrypt(StringDecryptor.decrypt("", "")
                    , StringDecryptor.decrypt("", ""));
            System.nanoTime();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

        return addresses;
    }
}
