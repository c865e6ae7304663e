/*
 * Mixes several audio inputs into one 16-bit PCM frame. Callers get a FrameQueue from createInput,
 * may set its volume, and call get with a presentation time. get clears the output frame to
 * silence, reads each input's frame for that time into the shared scratch frame mFrame, and adds
 * it in place with volume scaling and clamping. mInputLock guards the input set and volume map,
 * and get is synchronized because every call reuses the same scratch frame and buffer.
 */
package com.obleno.recordlib.service.model.processor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.media.frame.SilenceAudioFrame;

/**
 * 音频混合器(线程安全)
 */
public class AudioCache$Mixer {
    private HashSet<FrameQueue> mInputs = new HashSet<FrameQueue>();
    private ReentrantReadWriteLock mInputLock = new ReentrantReadWriteLock();
    private SilenceAudioFrame mFrame = new SilenceAudioFrame();
    /**
     * Short view over the scratch frame's bytes, built once and rewound before each mix instead of
     * rebuilt.
     */
    private ShortBuffer mFrameBuffer = shortBufferFromFrame(mFrame);
    private HashMap<FrameQueue, Float> mVolumes = new HashMap<FrameQueue, Float>();

    public AudioCache$Mixer() {
    }

    //简单数字混合实现
    public static void mix(ShortBuffer src, ShortBuffer mix, float volume) {
        //src = src + mix * volume
        short s;
        // Only the overlapping samples are mixed; each src.get() advances the position, so pos
        // keeps the absolute index where the result is written back.
        int minLen = Math.min(src.remaining(), mix.remaining());
        int pos = src.position();
        for (int i = 0; i < minLen; ++i, ++pos) {
            int ss = src.get();
            // The mix sample is scaled by volume and truncated to a short, e.g. 1000 at 0.5 gives
            // 500.
            int mm = (short) (mix.get() * volume);
            int mixValue;
            // Same-sign samples are pulled toward zero by their product over 65536, e.g. 16384 and
            // 16384 give -(268435456>>16)+32768 = 28672, and -16384 twice gives 4096-32768 =
            // -28672; opposite signs add almost linearly.
            if (ss < 0 && mm < 0) {
                mixValue = (ss * mm >> 16) + ss + mm;
            } else {
                mixValue = -(ss * mm >> 16) + ss + mm;
            }
            // Clamping keeps the sum within the short range before the cast.
            mixValue = Math.min(Short.MAX_VALUE, mixValue);
            mixValue = Math.max(Short.MIN_VALUE, mixValue);

            s = (short) mixValue;
            src.put(pos, s);
        }
    }

    public static void mix(SilenceAudioFrame src, SilenceAudioFrame mix, float volume) {
        if (src != null && mix != null) {
            mix(shortBufferFromFrame(src), shortBufferFromFrame(mix), volume);
        }
    }

    private static ShortBuffer shortBufferFromFrame(SilenceAudioFrame frame) {
        // Views the first 2048 bytes as 1024 native-order shorts; the buffer shares the frame's
        // array, so writes land directly in frame.data.
        return ByteBuffer.wrap(frame.data, 0, 2048)
                .order(ByteOrder.nativeOrder())
                .asShortBuffer();
    }

    public FrameQueue createInput() {
        FrameQueue queue = new FrameQueue();
        mInputLock.writeLock().lock();
        mInputs.add(queue);
        mInputLock.writeLock().unlock();
        return queue;
    }

    /**
     * The frame is overwritten in place; a null frame is ignored.
     */
    public synchronized void get(long expectedPts, SilenceAudioFrame frame) {
        if (frame == null) {
        } else {
            //先置为音频静音
            frame.setData(2048, SilenceAudioFrame.SILENCE);
            ShortBuffer buffer = shortBufferFromFrame(frame);
            mInputLock.readLock().lock();
            for (FrameQueue queue : mInputs) {
                float volume;
                Float tmp = mVolumes.get(queue);
                // Inputs with no stored volume are mixed at full level 1.0.
                if (tmp == null) {
                    volume = 1.0f;
                } else {
                    volume = tmp.floatValue();
                }
                if (queue.readAudio(expectedPts, mFrame)) {
                    // Both positions are rewound because the previous mix left them advanced.
                    buffer.rewind();
                    mFrameBuffer.rewind();
                    mix(buffer, mFrameBuffer, volume);
                }
            }
            mInputLock.readLock().unlock();
        }
    }

    public void release() {
        mInputLock.writeLock().lock();
        mInputs.clear();
        mInputLock.writeLock().unlock();
    }

    public void removeInput(FrameQueue input) {
        if (input != null) {
            mInputLock.writeLock().lock();
            mInputs.remove(input);
            mInputLock.writeLock().unlock();
        }
    }

    public void setInputVolume(FrameQueue input, float volume) {
        // The volume is clamped to 0..1, e.g. 1.5 becomes 1.0 and -0.2 becomes 0.0.
        volume = Math.min(Math.max(volume, 0.0f), 1.0f);
        mInputLock.writeLock().lock();
        mVolumes.put(input, volume);
        mInputLock.writeLock().unlock();
    }
}
