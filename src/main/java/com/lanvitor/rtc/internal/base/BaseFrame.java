/*
 * Describes one media frame by its stream type, payload size in bytes and timestamp, with paired
 * getter/setter methods that share a name and differ by argument. A new frame starts at timestamp
 * 0, size 0 and, by default, an unknown stream type. Subclasses such as VideoFrame2 add the
 * payload and may report their own size.
 */
package com.lanvitor.rtc.internal.base;

import com.obleno.recordlib.service.model.base.Frame;

public class BaseFrame {
    /**
     * Shared end-of-stream marker; its type is UNKNOWN, so both isAudio and isVideo return false
     * for it.
     */
    public static final BaseFrame EOS = new BaseFrame();
    /**
     * Shared video-typed frame that carries no data and has size 0.
     */
    public static final BaseFrame SURFACE = new BaseFrame(Frame.StreamType.VIDEO);
    protected int mDataSize;
    protected long mTimeStamp;
    protected Frame.StreamType mType;

    public BaseFrame() {
        this(Frame.StreamType.UNKNOWN);
    }

    /**
     * Uses System.nanoTime, a monotonic clock whose values only mean something when compared with
     * each other, not as wall-clock time.
     */
    public static long currentTimeStampNanos() {
        return System.nanoTime();
    }

    public int size() {
        return this.mDataSize;
    }

    public Frame.StreamType streamType() {
        return this.mType;
    }

    public long timeStamp() {
        return this.mTimeStamp;
    }

    public BaseFrame(Frame.StreamType streamType) {
        timeStamp(0L);
        streamType(streamType);
    }

    public boolean isAudio() {
        return this.mType == Frame.StreamType.AUDIO;
    }

    public boolean isVideo() {
        return this.mType == Frame.StreamType.VIDEO;
    }

    public void size(int dataSize) {
        this.mDataSize = dataSize;
    }

    public void streamType(Frame.StreamType streamType) {
        this.mType = streamType;
    }

    public void timeStamp(long timeStamp) {
        this.mTimeStamp = timeStamp;
    }
}
