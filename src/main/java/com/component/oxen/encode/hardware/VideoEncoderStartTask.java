/*
 * Runnable that starts the given video encoder's codec on whichever thread runs it. A failure goes
 * to the encoder's listener as VIDEO_ENCODER_ERROR_START_ERROR, with the tag string as the
 * message.
 */
package com.component.oxen.encode.hardware;

import android.media.MediaCodec;

import com.component.oxen.encode.IOxenEncoder$OnEncoderFrameListener;

import app.threadlog.ThreadLogger;

class VideoEncoderStartTask implements Runnable {
    final OxenHardwareVideoEncoder encoder;

    public VideoEncoderStartTask(OxenHardwareVideoEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void run() {
        ThreadLogger.logCurrentThread();
        try {
            // Reads the field once, so the null check and start act on the same object even if the
            // field is nulled in between.
            MediaCodec codec = encoder.codec;
            if (null != codec) codec.start();
            ThreadLogger.logCurrentThread();
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = ThreadLogger.threadTag("OxenHardwareVideoEncoder start - exception");
            IOxenEncoder$OnEncoderFrameListener listener = encoder.listener;
            if (null != listener) listener.onEncoderError(IOxenEncoder$OnEncoderFrameListener.VIDEO_ENCODER_ERROR_START_ERROR, errorMsg);
        }
    }
}
