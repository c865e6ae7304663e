package com.obleno.recordlib.service.model.processor;

import android.media.MediaFormat;

public interface MediaExtractorProcessor$Delegate {
    boolean cycle();

    int getBufferSize(MediaFormat audioFormat, MediaFormat videoFormat);

    long getEndTimestampUs();

    long getStartTimestampUs();

    void onPrepared(MediaFormat audioFormat, MediaFormat videoFormat);

    void onSeekReady(long seekTimeUs, long sampleTimeUs);

    boolean shouldAdvance();
}
