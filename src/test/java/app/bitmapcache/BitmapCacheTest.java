package app.bitmapcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {

    private static Bitmap bitmap(int side) {
        return Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
    }

    /** Count and bytes of the cache, as LMBitmapFlashCacheInfo packs them: bytes in the high half. */
    private static long counts(int count, int bytes) {
        return ((long) bytes << 32) | count;
    }

    /**
     * The level icons' memory cache: a key put again replaces its bitmap and its counts, a key the validator
     * refuses is neither kept nor found, and recycled bitmaps are dropped at the next put a second later.
     */
    @Test
    public void aKeyIsKeptOnceAndRecycledBitmapsAreDropped() {
        BitmapCache cache = new BitmapCache(false, new BitmapValidator() {
            @Override
            public boolean compare(Object key1, Object key2) {
                return key1.equals(key2);
            }

            @Override
            public boolean valid(Object key) {
                return key != null && !"".equals(key);
            }
        });
        Bitmap first = bitmap(2);
        Bitmap second = bitmap(4);
        cache.put(first, "lv1");
        cache.put(second, "lv1");
        cache.put(bitmap(2), "");
        assertSame(second, cache.get("lv1"));
        assertNull(cache.get(""));
        assertEquals(counts(1, 64), cache.flashInfo.get());

        Bitmap recycled = bitmap(2);
        cache.put(recycled, "lv2");
        recycled.recycle();
        assertNull(cache.get("lv2"));
        assertEquals(counts(2, 80), cache.flashInfo.get());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
        cache.put(first, "lv3");
        assertEquals(counts(2, 80), cache.flashInfo.get());
        assertSame(first, cache.get("lv3"));
    }
}
