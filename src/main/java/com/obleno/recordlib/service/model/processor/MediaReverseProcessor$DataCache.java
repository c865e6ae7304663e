/*
 * Locates one frame written by DataCacheManager.putData: its sample time, its byte offset in the
 * cache file and its length in bytes.
 */
package com.obleno.recordlib.service.model.processor;

public class MediaReverseProcessor$DataCache {
    public boolean isReaded;
    public long simpleTime;
    public long offset;
    public int size;

    public MediaReverseProcessor$DataCache(long simpleTime, long offset, int size) {
        this.simpleTime = simpleTime;
        this.offset = offset;
        this.size = size;
    }
}
