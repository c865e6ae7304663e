package com.ralviria.recordlib.service.util;

import app.media.frame.SilenceAudioFrame;

/** Receives each PCM frame that the resampler has produced in the target format. */
public interface PCMResampler$OutputCallback {
    void onNewFrameProduced(SilenceAudioFrame frame);
}
