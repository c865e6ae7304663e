package com.ralviria.recordlib.service.model.base;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A frame of raw or encoded media that processors hand on: its bytes (data, of which dataSize
 * count), its time stamp, whether it is audio or video, and the MediaCodec buffer flags (key
 * frame, codec config, end of stream) that go with it.
 */
public class Frame {
    /** Shared end-of-stream marker, with no data. */
    public static final Frame EOS = new Frame(null, 0L, StreamType.VIDEO);
    /** Shared marker, with no data, that a video frame was drawn to the output surfaces. */
    public static final Frame SURFACE = new Frame(null, 0L, StreamType.VIDEO);

    public enum StreamType {
        AUDIO, VIDEO
    }

    /** Receives the frames a processor hands on. */
    public interface Listener {
        void onNewFrame(Frame frame);
    }

    /** Decides whether a frame is dropped; isForUI is true on input, false on output. */
    public interface Dropping {
        Dropping Default = new Dropping() {
            @Override
            public boolean shouldDropFrame(Frame frame, boolean isForUI) {
                return false;
            }
        };

        boolean shouldDropFrame(Frame frame, boolean isForUI);
    }

    /** The listeners of one processor; once finished, no more frames are handed on. */
    public static class ListenerManager {
        private final ArrayList<Listener> listeners = new ArrayList<Listener>();
        private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        private volatile boolean finished;

        public void addListener(Listener listener) {
            if (listener == null) {
                return;
            }
            lock.writeLock().lock();
            try {
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
                finished = false;
            } finally {
                lock.writeLock().unlock();
            }
        }

        public void removeListener(Listener listener) {
            lock.writeLock().lock();
            try {
                listeners.remove(listener);
            } finally {
                lock.writeLock().unlock();
            }
        }

        public void removeAllListeners() {
            lock.writeLock().lock();
            try {
                listeners.clear();
            } finally {
                lock.writeLock().unlock();
            }
        }

        public void setFinishFlag() {
            finished = true;
        }

        public void notifyListeners(Frame frame) {
            if (frame == null || finished) {
                return;
            }
            ArrayList<Listener> snapshot;
            lock.readLock().lock();
            try {
                snapshot = new ArrayList<Listener>(listeners);
            } finally {
                lock.readLock().unlock();
            }
            for (Listener listener : snapshot) {
                listener.onNewFrame(frame);
            }
        }
    }

    protected byte[] mData;
    protected int mDataSize;
    protected long mTimeStamp;
    protected StreamType mStreamType;
    protected int mDataFlag;

    public Frame() {
        this(null, 0L, StreamType.VIDEO);
    }

    public Frame(byte[] data, long timeStamp, StreamType streamType) {
        data(data);
        mTimeStamp = timeStamp;
        mStreamType = streamType;
    }

    /** The clock that frame time stamps are taken on, in nanoseconds. */
    public static long currentTimeStampNanos() {
        return System.nanoTime();
    }

    public byte[] data() {
        return mData;
    }

    /** Takes the array as the frame's data, all of it counted. */
    public void data(byte[] data) {
        mData = data;
        mDataSize = data != null ? data.length : 0;
    }

    public int dataSize() {
        return mDataSize;
    }

    public void dataSize(int size) {
        mDataSize = size;
    }

    public long timeStamp() {
        return mTimeStamp;
    }

    public void timeStamp(long timeStamp) {
        mTimeStamp = timeStamp;
    }

    public StreamType streamType() {
        return mStreamType;
    }

    public void streamType(StreamType streamType) {
        mStreamType = streamType;
    }

    public boolean isAudio() {
        return mStreamType == StreamType.AUDIO;
    }

    public boolean isVideo() {
        return mStreamType == StreamType.VIDEO;
    }

    public int dataFlag() {
        return mDataFlag;
    }

    public void dataFlag(int flag) {
        mDataFlag = flag;
    }

    /** The MediaCodec buffer flags: the same value as dataFlag. */
    public int codecflags() {
        return mDataFlag;
    }

    public void codecflags(int flags) {
        mDataFlag = flags;
    }

    public boolean isIDR() {
        return (mDataFlag & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
    }

    public void isIDR(boolean idr) {
        setFlag(MediaCodec.BUFFER_FLAG_KEY_FRAME, idr);
    }

    public boolean isCSD() {
        return (mDataFlag & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
    }

    public void isCSD(boolean csd) {
        setFlag(MediaCodec.BUFFER_FLAG_CODEC_CONFIG, csd);
    }

    public boolean isEOS() {
        return (mDataFlag & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
    }

    public void isEOS(boolean eos) {
        setFlag(MediaCodec.BUFFER_FLAG_END_OF_STREAM, eos);
    }

    private void setFlag(int flag, boolean on) {
        mDataFlag = on ? (mDataFlag | flag) : (mDataFlag & ~flag);
    }

    public boolean isEmpty() {
        return mData == null || mDataSize <= 0;
    }

    /** Makes room for size bytes (keeping the array when it is big enough) and counts them. */
    public void realloc(int size) {
        if (mData == null || mData.length < size) {
            mData = new byte[size];
        }
        mDataSize = size;
    }

    public void update(byte[] data) {
        data(data);
    }

    /** Copies count bytes of data from offset into the frame's own array. */
    public void update(byte[] data, int offset, int count) {
        realloc(count);
        System.arraycopy(data, offset, mData, 0, count);
    }

    /** Copies the remaining bytes of the buffer into the frame, leaving its position alone. */
    public void update(ByteBuffer buffer) {
        int count = buffer.remaining();
        realloc(count);
        buffer.duplicate().get(mData, 0, count);
    }

    public void clear() {
        mDataSize = 0;
        mDataFlag = 0;
        mTimeStamp = 0L;
    }

    /** Takes a copy of the other frame's bytes, time stamp, stream type and flags. */
    public void copy(Frame other) {
        if (other.mData != null) {
            update(other.mData, 0, other.mDataSize);
        } else {
            data(null);
        }
        mTimeStamp = other.mTimeStamp;
        mStreamType = other.mStreamType;
        mDataFlag = other.mDataFlag;
    }

    /** A new frame of the same kind holding a copy of this one. */
    public Frame copy() {
        Frame frame;
        try {
            frame = getClass().getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            frame = new Frame();
        }
        frame.copy(this);
        return frame;
    }
}
