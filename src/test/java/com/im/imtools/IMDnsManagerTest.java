package com.im.imtools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMDnsManagerTest {

    /**
     * The IM client's DNS cache answers a host from its cache, per query type, until the entry's time is up; then
     * the host is resolved again and cached anew.
     */
    @Test
    public void cachedAddressesServeUntilTheirTimeIsUp() throws Exception {
        InetAddress[] cached = {InetAddress.getByAddress("localhost", new byte[]{10, 0, 0, 9})};
        assertFalse(IMDnsManager.setCache(new InetAddress[0], "localhost", 0, 60000));
        IMDnsManager.setCache(cached, "localhost", 0, 1000);

        assertArrayEquals(cached, IMDnsManager.lookup("localhost"));
        assertEquals("10.0.0.9", IMDnsManager.parse("localhost"));
        assertNull(IMDnsManager.getCache("localhost", 28, 60000));
        assertNull(IMDnsManager.lookup(""));

        Thread.sleep(1200);
        assertNull(IMDnsManager.getCache("localhost", 0, 60000));
        InetAddress[] resolved = IMDnsManager.lookup("localhost");
        assertFalse(resolved[0].getHostAddress().equals("10.0.0.9"));
        assertArrayEquals(resolved, IMDnsManager.getCache("localhost", 0, 30000).ips);
    }
}
