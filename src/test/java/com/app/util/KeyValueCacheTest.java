package com.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeyValueCacheTest {

    /** At 2000 keys the cache drops its oldest entries down to the newest 1000; a key set again is no new entry. */
    @Test
    public void oldestKeysAreDroppedWhenTheCacheIsFull() {
        KeyValueCache cache = new KeyValueCache();
        cache.putString("k0", "first");
        cache.putString("k0", "again");
        for (int i = 1; i < 1999; i++) {
            cache.putString("k" + i, "v" + i);
        }
        assertEquals("again", cache.getString("k0", null));
        assertEquals(1999, cache.map.size());

        cache.putString("k1999", "true");
        assertEquals(1000, cache.map.size());
        assertNull(cache.map.get("k999"));
        assertEquals("v1000", cache.getString("k1000", null));
        assertTrue(cache.getBoolean("k1999", false));
        assertEquals("none", cache.getString("k0", "none"));
    }
}
