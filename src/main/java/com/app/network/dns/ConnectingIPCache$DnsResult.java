/*
 * Holds a cached address and the nanoTime stamp DnsCache sets when storing it.
 */
package com.app.network.dns;

import java.net.InetAddress;

class ConnectingIPCache$DnsResult {
    InetAddress address;
    long nanoTime;

    private ConnectingIPCache$DnsResult() {
    }

    public ConnectingIPCache$DnsResult(int i) {
        this();
    }
}
