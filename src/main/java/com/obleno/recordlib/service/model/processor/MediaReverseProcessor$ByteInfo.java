/*
 * One frame from DataCacheManager.getData: its bytes, byte count and sample time; null data with
 * len -1 marks end of stream.
 */
package com.obleno.recordlib.service.model.processor;

public class MediaReverseProcessor$ByteInfo {
    public byte[] data;
    public int len;
    public long simpleTime;

    public MediaReverseProcessor$ByteInfo(byte[] data, int len, long simpleTime) {
        this.data = data;
        this.len = len;
        this.simpleTime = simpleTime;
    }
}
