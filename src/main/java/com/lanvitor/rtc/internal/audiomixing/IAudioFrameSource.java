package com.lanvitor.rtc.internal.audiomixing;

/** PCM (16-bit) the app supplies for mixing: the engine pulls it a block at a time. */
public interface IAudioFrameSource {
    /** Fills the buffer with the next PCM bytes; returns how many were written, or a negative value at the end. */
    int readAudioFrame(byte[] buffer);
}
