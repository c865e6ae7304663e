/*
 * Raw PCM audio whose constructor always marks the stream as AUDIO and adds the sample format to
 * the data, time stamp and flags kept by Frame. The copy override brings the format across only
 * when the source frame is also PCM audio.
 */
package com.ralviria.recordlib.service.model.frame;

import com.ralviria.recordlib.service.model.base.Frame;

/**
 * A frame of raw PCM audio with its sample rate, channel count and bits per sample.
 */
public class AudioPCMFrame extends Frame {
    protected int mSampleRate;
    protected int mChannelCount;
    protected int mBitsPerSample;

    /** An empty frame in the app's usual format: 44.1 kHz, stereo, 16 bits. */
    public AudioPCMFrame() {
        this(null, 44100, 2, 16, 0L);
    }

    /**
     * data is handed straight to Frame, which takes the array itself and counts all of its bytes
     * as frame data.
     */
    public AudioPCMFrame(byte[] data, int sampleRate, int channelCount, int bitsPerSample, long timeStamp) {
        super(data, timeStamp, StreamType.AUDIO);
        mSampleRate = sampleRate;
        mChannelCount = channelCount;
        mBitsPerSample = bitsPerSample;
    }

    public int sampleRate() {
        return mSampleRate;
    }

    public void sampleRate(int sampleRate) {
        mSampleRate = sampleRate;
    }

    public int channelCount() {
        return mChannelCount;
    }

    public void channelCount(int channelCount) {
        mChannelCount = channelCount;
    }

    public int bitsPerSample() {
        return mBitsPerSample;
    }

    public void bitsPerSample(int bitsPerSample) {
        mBitsPerSample = bitsPerSample;
    }

    @Override
    public void copy(Frame other) {
        super.copy(other);
        // If other is a plain Frame, super.copy still takes its bytes, time stamp, stream type and
        // flags, but this frame keeps its own sample rate, channel count and bits per sample.
        if (other instanceof AudioPCMFrame) {
            AudioPCMFrame audio = (AudioPCMFrame) other;
            mSampleRate = audio.mSampleRate;
            mChannelCount = audio.mChannelCount;
            mBitsPerSample = audio.mBitsPerSample;
        }
    }
}
