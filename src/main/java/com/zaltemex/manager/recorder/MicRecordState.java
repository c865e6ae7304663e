/*
 * Holds the state of one microphone capture: a fixed format of 44100 Hz, 16 bits and 2 channels,
 * which at 2 bytes per sample is 176400 bytes per second of audio, plus the mutable buffer, read
 * offset, timestamp, recorder and listener.
 */
package com.zaltemex.manager.recorder;

import android.media.AudioRecord;

import java.nio.ByteBuffer;

public final class MicRecordState {
    public final int channelCount;
    /**
     * Volatile so that a listener set or cleared on one thread is seen by the thread delivering
     * the audio data.
     */
    public volatile AICallMicRecorder$MicRecordDataListener dataListener;
    public long timestamp;
    public final int sampleRate;
    public final int bitsPerSample;
    public ByteBuffer buffer;
    public int readOffset;
    public AudioRecord audioRecord;

    public MicRecordState() {
        this.sampleRate = 44100;
        this.bitsPerSample = 16;
        this.channelCount = 2;
    }
}
