package com.obleno.recordlib.service.model.processor;

import android.media.MediaFormat;

class MediaExtractorProcessor$DefaultDelegate implements MediaExtractorProcessor$Delegate {
    @Override
    public long getStartTimestampUs() {
        return 0;
    }

    @Override
    public long getEndTimestampUs() {
        return Long.MAX_VALUE;
    }

    @Override
    public int getBufferSize(MediaFormat audioFormat, MediaFormat videoFormat) {
        return 0;
    }

    @Override
    public boolean shouldAdvance() {
        return true;
    }

    @Override
    public void onPrepared(MediaFormat audioFormat, MediaFormat videoFormat) {
    }

    @Override
    public void onSeekReady(long seekTimeUs, long sampleTimeUs) {
    }

    @Override
    public boolean cycle() {
        return false;
    }

    private MediaExtractorProcessor$DefaultDelegate() {
    }

    public MediaExtractorProcessor$DefaultDelegate(MediaExtractorProcessor$1 ignored) {
        this();
    }
}
