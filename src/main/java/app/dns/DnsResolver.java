/*
 * Abstract base for a chain of address resolvers. Each subclass supplies lookup and an IP type
 * tag. resolve runs the lookup, records every returned address with that tag in IpStatusStore, and
 * drops addresses the store reports as over their failure limit. When nothing usable remains, it
 * hands the host to the fallback resolver. The static blockedHosts list is filled once at class
 * load and read by the subclasses.
 */
package app.dns;

import app.codec.CryptoHelper;
import com.app.live.StringDecryptor;
import com.app.network.dns.IPStatusCache;
import com.app.network.dns.IpStatusStore;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public abstract class DnsResolver {
    /**
     * Shared by every subclass; the static block adds its single entry when the class loads.
     */
    public static final ArrayList blockedHosts = new ArrayList();

    /**
     * Next resolver tried when this one yields no usable addresses; null ends the chain.
     */
    public DnsResolver fallback;

    static {
        blockedHosts.add(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    public abstract List lookup(String request);

    public abstract IPStatusCache.IP_TYPE getIpType();

    /**
     * ipss collects every address returned by any lookup along the chain, including ones later
     * filtered out. The return value is null when no resolver in the chain yields a usable
     * address.
     */
    public final List resolve(String host, ArrayList ipss) {

        List addresses = lookup(host);
        IPStatusCache.IP_TYPE ipType = getIpType();

        if (addresses != null) {
            for (InetAddress address : (List<InetAddress>) addresses) {
                CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                ipType.toString();
                CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                address.getHostAddress();
                // Tagging happens before the failure filter below, so even addresses that get
                // dropped are recorded in the store.
                IpStatusStore.getInstance().setIpType(host, address.getHostAddress(), ipType);
                ipss.add(address);
            }
        }

        // Drop addresses that have failed too often for this host
        if (addresses != null) {
            int ipSize = addresses.size();
            // Filtering works on a copy, so the list lookup returned is never modified. This
            // matters because LocalDnsResolver returns a fixed-size list.
            List tempIps = new ArrayList(addresses);
            for (int idx = ipSize - 1; idx >= 0; idx--) {
                InetAddress ip = (InetAddress) tempIps.get(idx);
                if (IpStatusStore.getInstance().isOverFailLimit(host, ip.getHostAddress())) {
                    tempIps.remove(ip);
                }
            }

            addresses = tempIps;
        }

        // Turning an empty list into null makes a fully filtered result fall back. Example: lookup
        // returns [a, b], both over the fail limit, which gives [], then null, and
        // fallback.resolve is called.
        if (addresses != null && addresses.size() == 0) {
            addresses = null;
        }

        // Nothing usable: ask the next resolver in the chain
        if (addresses == null) {

            if (fallback != null) {
                addresses = fallback.resolve(host, ipss);
            }
        }

        return addresses;
    }
}
