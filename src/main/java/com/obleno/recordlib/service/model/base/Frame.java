/*
 * Frame is a reusable buffer of raw audio or video bytes with a timestamp. length, not
 * bytes.length, marks the valid data. The put, read and copy methods grow the array only when it
 * is too small and always write from index 0, so one Frame can be refilled without reallocating.
 * The nested types move frames between stages: dispatchers and listener managers forward each
 * frame to registered listeners, while filter and dropping hooks decide what passes.
 */
package com.obleno.recordlib.service.model.base;

import java.nio.ByteBuffer;


/**
 * 原始数据
 */
public class Frame {
    /**
     * Shared instances with null bytes and length 0, differing only in stream type.
     */
    public static final Frame EMPTY = new Frame();
    public static final Frame EMPTY_VIDEO = new Frame(null, 0L, StreamType.VIDEO);
    public int flags;
    public byte[] bytes;
    public int length;
    public long timestamp;
    public StreamType streamType;

    /** Hands each frame to its listeners (ListenerSupport keeps them: one main listener, or a set). */
    public static class FrameDispatcher extends ListenerSupport {
        @Override
        public void notifyListener(Object listener, Object info) {
            ((FrameListener) listener).onNewFrame((Frame) info);
        }

        /**
         * A null frame is ignored and no listener is told.
         */
        public void dispatch(Frame frame) {
            if (frame != null) {
                notifyListeners(frame);
            }
        }
    }

    public interface FrameFilter {

        /**
         * Rejects every frame, whatever the flag.
         */
        FrameFilter NONE = new FrameFilter() {
            @Override
            public boolean accept(Frame frame, boolean flag) {
                return false;
            }
        };

        boolean accept(Frame frame, boolean flag);
    }

    public interface FrameListener {
        void onNewFrame(Frame frame);
    }

    /** Receives the frames a processor hands on. */
    public interface Listener {
        void onNewFrame(FrameData frame);
    }

    /** Decides whether a processor drops a frame; isProcessing is true on input, false on output. */
    public interface Dropping {
        /**
         * Never drops a frame, on input or output.
         */
        Dropping Default = new Dropping() {
            @Override
            public boolean shouldDropFrame(FrameData frame, boolean isProcessing) {
                return false;
            }
        };

        boolean shouldDropFrame(FrameData frame, boolean isProcessing);
    }

    /** The listeners of one processor, each told of every frame it hands on. */
    public static class ListenerManager extends ListenerSupport {
        @Override
        public void notifyListener(Object listener, Object info) {
            ((Listener) listener).onNewFrame((FrameData) info);
        }
    }

    public enum StreamType {
        UNKNOWN, AUDIO, VIDEO
    }

    public Frame() {
        this(null, 0L, StreamType.UNKNOWN);
    }

    public Frame(byte[] data, long timestamp, StreamType streamType) {
        this.bytes = data;
        int size = 0;
        if (data != null) {
            size = data.length;
        }
        this.length = size;
        this.timestamp = timestamp;
        this.streamType = streamType;
    }

    /**
     * The new Frame starts with null bytes, so putBytes allocates an array of exactly the source's
     * length. A source with a 100-byte array and length 60 gives a copy with its own 60-byte
     * array.
     */
    public Frame copy() {
        Frame frame = new Frame();
        frame.copyFrom(this);
        return frame;
    }

    /**
     * Copies the valid bytes, timestamp and stream type, but not flags.
     */
    public void copyFrom(Frame frame) {
        putBytes(frame.bytes, 0, frame.length);
        this.timestamp = frame.timestamp;
        this.streamType = frame.streamType;
    }

    /**
     * Grows to exactly the requested size, with no headroom, and keeps the old contents. A 10-byte
     * array asked for 16 becomes a new 16-byte array with the first 10 bytes copied over.
     */
    public void ensureCapacity(int capacity) {
        byte[] current = this.bytes;
        if (current != null && current.length >= capacity) {
            return;
        }
        byte[] enlarged = new byte[capacity];
        if (current != null) {
            System.arraycopy(current, 0, enlarged, 0, current.length);
        }
        this.bytes = enlarged;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean isAudio() {
        return this.streamType == StreamType.AUDIO;
    }

    public void putBytes(byte[] data) {
        putBytes(data, 0, data.length);
    }

    /**
     * The bytes always land at index 0 whatever the offset, and the array may stay longer than
     * count.
     */
    public void putBytes(byte[] data, int offset, int count) {
        ensureCapacity(count);
        System.arraycopy(data, offset, this.bytes, 0, count);
        setLength(count);
    }

    /**
     * Takes all of the buffer's remaining bytes, which moves its position to its limit.
     */
    public void readFrom(ByteBuffer byteBuffer) {
        int remaining = byteBuffer.remaining();
        ensureCapacity(remaining);
        byteBuffer.get(this.bytes, 0, remaining);
        setLength(remaining);
    }

    /**
     * Keeps the caller's array itself rather than a copy; length becomes its size, or 0 for null.
     */
    public void setBytes(byte[] data) {
        this.bytes = data;
        int size = 0;
        if (data != null) {
            size = data.length;
        }
        setLength(size);
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setStreamType(StreamType streamType) {
        this.streamType = streamType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
