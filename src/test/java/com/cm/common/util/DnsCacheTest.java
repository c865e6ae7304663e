/*
 * Checks that DnsCache keeps resolved addresses keyed by the lower-cased host name, and that it
 * answers null and 0 for a host it has not resolved.
 */
package com.cm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DnsCacheTest {

    private static void waitFor(DnsCache cache, String key) throws InterruptedException {
        // resolveHost can fill addressCache after it returns, so this polls up to 100 times at 50
        // ms, about 5 s, then gives up silently; a key that never appears then fails the
        // assertions.
        for (int i = 0; i < 100 && !cache.addressCache.containsKey(key); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void resolvedHostsAreCachedUnderTheirLowerCaseName() throws Exception {
        DnsCache cache = new DnsCache();
        cache.resolveHost("127.0.0.1", false);
        cache.resolveHost("LOCALHOST", false);
        waitFor(cache, "127.0.0.1");
        waitFor(cache, "localhost");

        assertEquals("127.0.0.1", cache.getIpString("127.0.0.1"));
        // As a long, the address packs its four octets from high to low: 127 shifted left by 24,
        // plus 1, gives 0x7f000001.
        assertEquals(0x7f000001L, cache.getIpAsLong("127.0.0.1"));
        assertTrue(cache.addressCache.containsKey("localhost"));
        assertEquals(cache.getIpString("localhost"), cache.getIpString("LocalHost"));
    }

    @Test
    public void aHostNotYetResolvedGivesNothing() {
        DnsCache cache = new DnsCache();
        assertNull(cache.getIpString("feed.example"));
        assertEquals(0L, cache.getIpAsLong("feed.example"));
        cache.resolveHost("", true);
        assertTrue(cache.addressCache.isEmpty());
    }
}
