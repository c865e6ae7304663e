/*
 * Holds one frame's bytes with its stream type, timestamp, valid length and flags. It reuses a
 * single growing byte array, so copies and ByteBuffer reads avoid a fresh allocation once the
 * array is large enough.
 */
package com.obleno.recordlib.service.model.base;

import java.nio.ByteBuffer;

public class FrameData {
    /**
     * These are shared static instances, so anything written into them is seen by every user.
     */
    public static final FrameData DEFAULT_FRAME = new FrameData();
    public static final FrameData VIDEO_FRAME = new FrameData(Frame.StreamType.VIDEO);
    public Frame.StreamType streamType;
    public long timestamp = 0;
    public int length = 0;
    public int flags;
    public byte[] data = null;

    public FrameData() {
        this(Frame.StreamType.UNKNOWN);
    }
    public FrameData(Frame.StreamType type) {
        streamType = type;
    }

    /**
     * The array only grows: a 100-byte array with capacity 60 is kept, while capacity 150
     * allocates exactly 150 bytes and keeps the old 100 at the front.
     */
    public final void ensureCapacity(int capacity) {
        if(data == null || data.length < capacity) {
            byte[] buf = new byte[capacity];
            if (data != null) {
                System.arraycopy(data, 0, buf, 0, data.length);
            }
            data = buf;
        }
    }

    public final void setLength(int len) {
        length = len;
    }

    public final void setFlags(int flag) {
        flags = flag;
    }

    // full copy
    public final void copyFrom(FrameData src) {
        // Bytes are copied into this frame's own array rather than shared, and flags are not
        // copied.
        final byte[] _data = src.data;
        setData(src.length, _data);
        setTimestamp(src.timestamp);
        streamType = src.streamType;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setData(int length, byte[] data) {
        ensureCapacity(length);
        System.arraycopy(data, 0, this.data, 0, length);
        setLength(length);
    }

    public void readFrom(ByteBuffer b) {
        // Takes every remaining byte of b, leaving its position at the limit.
        int sz = b.remaining();
        ensureCapacity(sz);
        b.get(this.data, 0, sz);
        setLength(sz);
    }

    public FrameData duplicate() {
        FrameData fd = new FrameData();
        fd.copyFrom(this);
        return fd;
    }
}
