package com.ralviria.recordlib.service.model.frame;

import com.ralviria.recordlib.service.model.base.Frame;

import app.media.frame.AudioFrame;

import java.nio.ByteBuffer;

/**
 * Decoded PCM audio in the decoder's own format (channel count, sample rate, PCM encoding), as
 * PCMResampler.feed takes it; the resampler turns it into PCMStandardFrame chunks.
 */
public class PCMFrame extends AudioFrame {

    /** Copies the remaining bytes of the buffer, leaving its position alone. */
    public void update(ByteBuffer buffer) {
        readFrom(buffer.duplicate());
    }

    /** Takes a copy of a frame's bytes and time stamp. */
    public void copy(Frame frame) {
        if (frame.data() != null) {
            setData(frame.dataSize(), frame.data());
        } else {
            setLength(0);
        }
        setTimestamp(frame.timeStamp());
    }

    public void timeStamp(long timeStampNs) {
        setTimestamp(timeStampNs);
    }

    public void channelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public void sampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /** The PCM encoding (AudioFormat.ENCODING_PCM_*), kept where the resampler compares the sample format. */
    public void encoding(int encoding) {
        this.bitDepth = encoding;
    }
}
