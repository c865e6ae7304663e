package com.app.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NtpTimestampTest {

    /** The time written into an NTP request (seconds since 1900, binary fraction) reads back as the same Java time. */
    @Test
    public void writtenTimeReadsBackInJavaMillis() {
        byte[] packet = new byte[48];
        long time = 1700000000250L;
        NtpTimestamp.writeTimestamp(packet, time);
        assertEquals(time, NtpTimestamp.readTimestamp(packet, 40));

        byte[] max = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        assertEquals(0xFFFFFFFFL, NtpTimestamp.readUnsignedInt(max, 0));
    }
}
