/*
 * Supplies the identity strings and counters for the packet header built in
 * APPMonitorSynchronizer$1, along with the fixed 64-byte string encoder and a shared zero buffer
 * used as filler.
 */
package com.component.monitor.net;

import android.os.Build;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class ReportHeader {
    public String packageName;
    public long sampleStartTime;
    public long sampleCount;

    //constants
    final public short protocolVersion = 3;
    final public String deviceName;
    final public String modelName;
    final public String osVersion;

    /**
     * Device, model and OS release are read from Build once per header instance.
     */
    public ReportHeader() {
        this.deviceName = Build.DEVICE;
        this.modelName = Build.MODEL;
        this.osVersion = Build.VERSION.RELEASE;
    }

    /**
     * Writes the string as a zero-padded 64 byte field; fails if it does not fit.
     */
    public static boolean writeFixedString(ByteBuffer buffer, String value) {
        byte[] valueBytes = null;
        if (!TextUtils.isEmpty(value)) {
            valueBytes = value.getBytes(StandardCharsets.UTF_8);
            // A string of 64 or more bytes is rejected without writing anything, so the buffer
            // position is unchanged when false is returned.
            if (valueBytes.length >= HOST_COMMON_STR_MAX_SIZE) {
                return false;
            }
        }

        if (null != valueBytes && valueBytes.length > 0) {
            buffer.put(valueBytes);
            // Example: "Pixel" writes 5 bytes and then 59 zeros, 64 in total.
            buffer.put(padding, 0, HOST_COMMON_STR_MAX_SIZE - valueBytes.length);
        } else {
            buffer.put(padding, 0, HOST_COMMON_STR_MAX_SIZE);
        }
        return true;
    }

    private static final int HOST_COMMON_STR_MAX_SIZE = 64;

    /**
     * Relied on to stay all zero: callers copy slices of it as padding, which caps any single fill
     * at 256 bytes.
     */
    public static final byte[] padding = new byte[256];
}
