/*
 * A least-recently-used cache base that holds a size limit, an access-ordered map and hit and miss
 * counters, and summarises them in toString.
 */
package com.cm.common.cache;

import java.util.LinkedHashMap;

/**
 *         最近最少使用算法
 *
 */
public class LruCache<K, V> {
    private long maxSize;
    private LinkedHashMap<K, V> map;

    private int hitCount;
    private int missCount;

    public LruCache(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        // With access order (the third argument is true), each read moves its entry to the end, so
        // iteration starts at the least recently used entry.
        this.map = new LinkedHashMap<K, V>(0, 0.75f, true);
    }

    @Override
    public final synchronized String toString() {
        int accesses = hitCount + missCount;
        // Integer division truncates, so 2 hits and 1 miss give 200 / 3 = 66. With no accesses the
        // rate is 0, which avoids dividing by zero.
        int hitPercent = accesses != 0 ? (100 * hitCount / accesses) : 0;
        return String.format("LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]",
                             maxSize, hitCount, missCount, hitPercent);
    }
}
