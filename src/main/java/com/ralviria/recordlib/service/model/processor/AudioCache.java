/*
 * Buffers one reader's PCM audio chunks in a time-ordered queue and mixes several such queues into
 * one stream. processFrame queues each audio chunk and blocks its caller while the queue is over
 * MAX_FRAMES. read copies out the chunk-long window at a time stamp, drops chunks it has read past
 * and wakes the producer once the queue falls below MAX_FRAMES. Mixer reads every registered cache
 * at the same time stamp and sums the results, scaled by each input's volume and clamped.
 */
package com.ralviria.recordlib.service.model.processor;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.frame.PCMStandardFrame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Keeps the standard PCM chunks that a reader hands on, in time order, until the mixer reads the
 * window of a given time stamp. When more than MAX_FRAMES wait, the reader is held until the mixer
 * has read some.
 */
public class AudioCache extends BaseProcessor {
    /** About three seconds of chunks. */
    public static final int MAX_FRAMES = 130;

    /**
     * read walks this list from the head and polls consumed chunks from the head, so it relies on
     * chunks arriving in time-stamp order; every access holds its monitor.
     */
    public final LinkedList<PCMStandardFrame> mFrames = new LinkedList<PCMStandardFrame>();
    /**
     * mReady is the producer gate, touched only under mReadyLock: processFrame waits while it is
     * false, it turns false once the queue exceeds MAX_FRAMES, and read or clear set it back and
     * notify.
     */
    public final Object mReadyLock = new Object();
    public boolean mReady;

    public AudioCache() {
        super(5);
    }

    @Override
    public void onStart() {
        // Clearing before super.onStart drops chunks left from an earlier run and opens the gate
        // before frames are accepted.
        clear();
        super.onStart();
    }

    @Override
    public void onStop() {
        // super.onStop runs first so isWorking is already false when clear notifies; a producer
        // waiting in processFrame then leaves its loop and skips the append.
        super.onStop();
        clear();
    }

    @Override
    public void processFrame(Frame frame) {
        if (frame == null || frame.isEOS() || frame.isEmpty() || !frame.isAudio()) {
            return;
        }
        PCMStandardFrame copy = new PCMStandardFrame();
        copy.update(frame.data(), 0, Math.min(frame.dataSize(), PCMStandardFrame.SIZE));
        copy.timeStamp(frame.timeStamp());
        synchronized (mReadyLock) {
            // The isWorking check lets a stop end the wait, because clear notifies only after the
            // state has changed.
            while (!mReady && isWorking()) {
                try {
                    mReadyLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
        // Checked again because the processor may have stopped while this thread waited; on
        // interrupt above, the chunk is discarded instead.
        if (isWorking()) {
            synchronized (mFrames) {
                mFrames.add(copy);
                // The gate closes only after the append, so the queue can reach MAX_FRAMES + 1
                // chunks (131) before the producer blocks on its next frame.
                if (mFrames.size() > MAX_FRAMES) {
                    synchronized (mReadyLock) {
                        mReady = false;
                    }
                }
            }
        }
    }

    /** Drops the kept chunks (a seek) and lets the reader go on. */
    public void clear() {
        synchronized (mFrames) {
            mFrames.clear();
        }
        synchronized (mReadyLock) {
            mReady = true;
            mReadyLock.notifyAll();
        }
    }

    /**
     * Copies the samples of the chunk-long window at timeStampNs into output (silence where none
     * is kept) and drops the chunks read to their end. Returns whether any sample was found.
     */
    public boolean read(long timeStampNs, PCMStandardFrame output) {
        if (!isWorking() || output == null) {
            return false;
        }
        byte[] out = output.data();
        // Zeroing first leaves every part of the window that no chunk covers as silence.
        java.util.Arrays.fill(out, (byte) 0);
        output.dataSize(PCMStandardFrame.SIZE);
        boolean copied = false;
        synchronized (mFrames) {
            int lastConsumed = -1;
            int position = 0;
            for (Iterator<PCMStandardFrame> it = mFrames.iterator(); it.hasNext(); position++) {
                PCMStandardFrame queued = it.next();
                int size = queued.dataSize();
                // head is the byte offset in the queued chunk where the window starts and tail
                // where it ends, counted in whole samples and doubled to bytes; a chunk stamped
                // 100 samples before timeStampNs gives head 200, one stamped after it a negative
                // head.
                int head = (int) ((timeStampNs - queued.timeStamp()) / PCMStandardFrame.SAMPLE_NS) * 2;
                int tail = (int) ((timeStampNs + PCMStandardFrame.DURATION_NS - queued.timeStamp()) / PCMStandardFrame.SAMPLE_NS) * 2;
                boolean done;
                if (head >= 0 && head < size) {
                    // the window starts inside this chunk
                    System.arraycopy(queued.data(), head, out, 0, size - head);
                    // The loop stops here only when the chunk starts exactly at the window;
                    // otherwise the rest of out is filled from the next chunk.
                    done = head == 0;
                    lastConsumed = position;
                    copied = true;
                } else if (tail > 0 && tail <= PCMStandardFrame.SIZE) {
                    // the window ends inside this chunk
                    int count = Math.min(tail, size);
                    // The chunk's start lands at out offset SIZE - tail; it is dropped only when
                    // tail equals its size, otherwise its later samples stay for the next window.
                    System.arraycopy(queued.data(), 0, out, PCMStandardFrame.SIZE - tail, count);
                    if (tail == size) {
                        lastConsumed = position;
                    }
                    done = true;
                    copied = true;
                } else {
                    // A negative head means this chunk starts at or after the window's end, so the
                    // walk stops; a head at or past size means the chunk ended before the window
                    // and is dropped.
                    done = head < 0;
                    if (head >= size) {
                        // the whole chunk lies before the window
                        lastConsumed = position;
                    }
                }
                if (done) {
                    break;
                }
            }
            for (int i = 0; i <= lastConsumed; i++) {
                mFrames.poll();
            }
            // Reopens at one below the count that closed the gate, and wakes waiting producers.
            if (mFrames.size() < MAX_FRAMES) {
                synchronized (mReadyLock) {
                    mReady = true;
                    mReadyLock.notifyAll();
                }
            }
        }
        return copied;
    }

    /** Mixes the caches of several readers into one stream, each at its own volume. */
    public static class Mixer {
        /**
         * mInputs and mVolumes are guarded by mInputLock: changes take the write lock, get
         * iterates under the read lock; the set gives the inputs no fixed order.
         */
        public final HashSet<AudioCache> mInputs = new HashSet<AudioCache>();
        public final HashMap<AudioCache, Float> mVolumes = new HashMap<AudioCache, Float>();
        public final ReentrantReadWriteLock mInputLock = new ReentrantReadWriteLock();
        /**
         * Scratch frame every input is read into; get is synchronized because this one buffer
         * serves every call.
         */
        public final PCMStandardFrame mFrame = new PCMStandardFrame();

        public AudioCache createInput() {
            AudioCache cache = new AudioCache();
            mInputLock.writeLock().lock();
            mInputs.add(cache);
            mInputLock.writeLock().unlock();
            return cache;
        }

        public void removeInput(AudioCache input) {
            if (input != null) {
                mInputLock.writeLock().lock();
                mInputs.remove(input);
                mVolumes.remove(input);
                mInputLock.writeLock().unlock();
            }
        }

        /** volume is kept within 0..1. */
        public void setInputVolume(AudioCache input, float volume) {
            volume = Math.min(Math.max(volume, 0.0f), 1.0f);
            mInputLock.writeLock().lock();
            mVolumes.put(input, volume);
            mInputLock.writeLock().unlock();
        }

        /** Fills result with the mix of every input at timeStampNs, silence where none has samples. */
        public synchronized void get(long timeStampNs, PCMStandardFrame result) {
            if (result == null) {
                return;
            }
            if (result.data() == null || result.data().length < PCMStandardFrame.SIZE) {
                result.data(new byte[PCMStandardFrame.SIZE]);
            }
            java.util.Arrays.fill(result.data(), (byte) 0);
            result.dataSize(PCMStandardFrame.SIZE);
            result.timeStamp(timeStampNs);
            mInputLock.readLock().lock();
            try {
                for (AudioCache input : mInputs) {
                    // An input with no volume set mixes at 1.0.
                    Float volume = mVolumes.get(input);
                    if (input.read(timeStampNs, mFrame)) {
                        mix(result, mFrame, volume == null ? 1.0f : volume.floatValue());
                    }
                }
            } finally {
                mInputLock.readLock().unlock();
            }
        }

        /** dst = dst + src * volume, sample by sample, kept within the 16-bit range. */
        public static void mix(PCMStandardFrame dst, PCMStandardFrame src, float volume) {
            if (dst != null && src != null && dst.data() != null && src.data() != null) {
                mix(shorts(dst), shorts(src), volume);
            }
        }

        public static void mix(ShortBuffer dst, ShortBuffer src, float volume) {
            // dst is read relatively and written back at the same absolute index, over the shorter
            // of the two remaining counts.
            int count = Math.min(dst.remaining(), src.remaining());
            int pos = dst.position();
            for (int i = 0; i < count; i++, pos++) {
                int d = dst.get();
                int m = (short) (src.get() * volume);
                int value;
                // Same-sign samples get the product term pulling the sum back: d = m = 16384 gives
                // 268435456 >> 16 = 4096 and 32768 - 4096 = 28672; d = m = -16384 gives -28672.
                if (d < 0 && m < 0) {
                    value = (d * m >> 16) + d + m;
                } else {
                    value = -(d * m >> 16) + d + m;
                }
                value = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, value));
                dst.put(pos, (short) value);
            }
        }

        private static ShortBuffer shorts(PCMStandardFrame frame) {
            // Only dataSize bytes, capped at the array length, are viewed, as shorts in native
            // byte order.
            return ByteBuffer.wrap(frame.data(), 0, Math.min(frame.dataSize(), frame.data().length))
                    .order(ByteOrder.nativeOrder()).asShortBuffer();
        }
    }
}
