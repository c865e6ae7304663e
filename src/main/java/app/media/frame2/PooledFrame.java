/*
 * Reusable media frame holding a copied byte buffer, size, timestamp, type and status. obtain
 * takes a frame from a shared thread-safe pool and recycle returns it there.
 */
package app.media.frame2;

import androidx.core.util.Pools;

import com.lorbenix.oxen.frame.OxenFrame.OxenFrameStatus;
import com.lorbenix.oxen.frame.OxenFrame.OxenFrameType;

import java.nio.ByteBuffer;

public final class PooledFrame implements Cloneable {
    /**
     * The pool keeps at most 20 idle frames; a frame released while the pool is full is dropped.
     */
    public static final Pools.SynchronizedPool<PooledFrame> pool = new Pools.SynchronizedPool<PooledFrame>(20);
    public ByteBuffer buffer;
    public int size;
    public long timestamp;
    public OxenFrameType type;
    public OxenFrameStatus status;

    public static PooledFrame obtain() {
        PooledFrame instance = pool.acquire();
        if (instance == null) {
            instance = new PooledFrame();
            instance.type = OxenFrameType.UNKNOWN;
            instance.status = OxenFrameStatus.NORMAL;
            instance.size = 0;
            instance.buffer = null;
            instance.timestamp = 0;
        }
        return instance;
    }

    public final void setData(ByteBuffer data) {
        // Copies the remaining bytes into a new direct buffer and advances the source, e.g. a
        // source at position 10 with limit 110 gives size 100.
        buffer = ByteBuffer.allocateDirect(data.remaining());
        buffer.rewind();
        buffer.put(data);
        size = buffer.limit();
    }

    public final void reset() {
        size = 0;
        timestamp = 0;
        if (buffer != null) {
            buffer.clear();
            buffer = null;
        }
    }

    @Override
    public final Object clone() {
        PooledFrame clone = this;

        try {
            clone = (PooledFrame) super.clone();
            // The shallow copy still shares the original buffer here, so this rewind moves the
            // source to position 0 and the put copies all of it.
            clone.buffer.rewind();
            clone.buffer = ByteBuffer.allocateDirect(buffer.limit());
            clone.buffer.put(buffer);
        } catch (CloneNotSupportedException cloneException) {
            // falls back to returning this instance
        }
        return clone;
    }

    public final void recycle() {
        type = OxenFrameType.UNKNOWN;
        status = OxenFrameStatus.NORMAL;
        timestamp = 0;
        size = 0;
        if (buffer != null) {
            buffer.clear();
        }
        buffer = null;
        // The frame must not be used after this call, since obtain may hand it to another caller.
        pool.release(this);
    }
}
