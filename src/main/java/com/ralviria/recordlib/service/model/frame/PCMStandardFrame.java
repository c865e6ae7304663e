package com.ralviria.recordlib.service.model.frame;

import app.media.frame.SilenceAudioFrame;

/**
 * A chunk of PCM audio in the standard format that the mixer and the encoders work on, as
 * PCMResampler cuts it: 44.1 kHz, 16-bit samples, SIZE bytes lasting DURATION_NS; silent until
 * data is put in.
 */
public class PCMStandardFrame extends AudioPCMFrame {
    public static final int SIZE = 2048;
    /** One sample period at 44.1 kHz, and a whole chunk (1024 samples), in ns. */
    public static final long SAMPLE_NS = 22675L;
    public static final long DURATION_NS = 23219954L;

    public PCMStandardFrame() {
        super(new byte[SIZE], 44100, 2, 16, 0L);
    }

    /** A new frame with a copy of a chunk that PCMResampler produced. */
    public static PCMStandardFrame of(SilenceAudioFrame chunk) {
        PCMStandardFrame frame = new PCMStandardFrame();
        frame.update(chunk.data, 0, chunk.length);
        frame.timeStamp(chunk.timestamp);
        return frame;
    }
}
