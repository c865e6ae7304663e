/*
 * Tracks a running total of cached-object count and their combined memory size, changed and read
 * under the instance lock so the pair stays consistent; get packs both into one long.
 */
package com.app.common.bitmap;

public final class LMBitmapFlashCacheManager$LMBitmapFlashCacheInfo {

    private volatile int mCacheCount;  //缓存对象数量
    private volatile int mCacheMemorySize;  //缓存对象总大小

    public LMBitmapFlashCacheManager$LMBitmapFlashCacheInfo(int ignored) {
        this();
    }

    private LMBitmapFlashCacheManager$LMBitmapFlashCacheInfo() {

    }

    public static void addCounts(LMBitmapFlashCacheManager$LMBitmapFlashCacheInfo info, int cacheCount, int memorySize) {
        info.add(cacheCount, memorySize);
    }

    //这需要同步
    private void add(int cacheCount, int memorySize) {
        // The lock makes each read-modify-write atomic and keeps both fields moving together;
        // volatile alone would not do that.
        synchronized (this) {
            mCacheCount = mCacheCount + cacheCount;
            mCacheMemorySize = mCacheMemorySize + memorySize;
        }
    }

    private void set(int cacheCount, int memorySize) {
        synchronized (this) {
            mCacheCount = cacheCount;
            mCacheMemorySize = memorySize;
        }
    }

    public long get() {
        //高32位（hight）是memSize；低位（low）是count
        synchronized (this) {
            // Example: memory size 3 and count 5 give (3 << 32) | 5 = 12884901893.
            return ((((long)mCacheMemorySize) << 32) | mCacheCount);
        }
    }
}
