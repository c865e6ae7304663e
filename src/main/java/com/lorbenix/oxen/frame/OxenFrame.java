/*
 * Holds one encoded audio or video sample in a direct ByteBuffer, along with its type, its
 * key-frame or end-of-stream status and its timestamp. Instances are recycled through a shared
 * pool of up to twenty. Callers obtain a frame, fill it and recycle it when done, after which the
 * pool may hand the same instance to another caller.
 */
package com.lorbenix.oxen.frame;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class OxenFrame implements Cloneable {

    public static final Pools.SynchronizedPool<OxenFrame> POOL = new Pools.SynchronizedPool<>(20);

    public enum OxenFrameType {
        VIDEO, AUDIO, UNKNOWN
    }

    public enum OxenFrameStatus {
        NORMAL, KEY, EOS
    }

    public OxenFrameType type = OxenFrameType.UNKNOWN;
    public OxenFrameStatus status = OxenFrameStatus.NORMAL;
    public int size = 0;
    public ByteBuffer buffer = null;
    public long timestamp = 0;

    public OxenFrame() {
    }

    /**
     * A pooled frame has no buffer, since recycle nulls it, and a newly made one starts empty too.
     */
    public static OxenFrame obtain() {
        OxenFrame frame = POOL.acquire();
        if (frame == null) {
            frame = new OxenFrame();
        }
        return frame;
    }

    public OxenFrame(int size) {
        this.size = size;
        this.buffer = ByteBuffer.allocateDirect(size);
        this.timestamp = 0;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        OxenFrame oxenFrame = null;

        try {
            oxenFrame = (OxenFrame) super.clone();
            ((Buffer) buffer).rewind();
            // The source was rewound first, so the whole buffer up to its limit is copied, not
            // just what follows its current position; after the put the source's position sits at
            // its limit.
            oxenFrame.buffer = ByteBuffer.allocateDirect(this.buffer.limit());
            oxenFrame.buffer.put(this.buffer);
        } catch (CloneNotSupportedException e) {
            oxenFrame = this;
        }

        return oxenFrame;
    }

    public void fillBuffer(ByteBuffer buffer) {
        // Copies only the bytes between the source's position and limit, and moves the source's
        // position to its limit.
        this.buffer = ByteBuffer.allocateDirect(buffer.remaining());
        ((Buffer) this.buffer).rewind();
        this.buffer.put(buffer);
        size = this.buffer.limit();
    }

    public void reset() {
        size = 0;
        timestamp = 0;
        if (buffer != null) {
            ((Buffer) buffer).clear();
            buffer = null;
        }
    }

    public void recycle() {
        this.type = OxenFrameType.UNKNOWN;
        this.status = OxenFrameStatus.NORMAL;
        this.timestamp = 0;
        this.size = 0;
        ((Buffer) buffer).clear();
        buffer = null;
        // The frame must not be used after this, because the pool may hand it out again.
        POOL.release(this);
    }

    public void clearData() {
        // Keeps the buffer and size, only resetting position and limit so the buffer can be
        // refilled.
        if (null != buffer) {
            ((Buffer) buffer).clear();
        }
        this.timestamp = 0;
    }
}
