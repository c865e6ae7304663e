/*
 * Runnable that stops and releases the given video encoder's codec on whichever thread runs it and
 * clears the encoder's codec field. It is the counterpart of VideoEncoderStartTask.
 */
package com.component.oxen.encode.hardware;

import android.media.MediaCodec;

import com.component.oxen.encode.IOxenEncoder$OnEncoderFrameListener;

import app.threadlog.ThreadLogger;

class VideoEncoderStopTask implements Runnable {
    final OxenHardwareVideoEncoder encoder;

    public VideoEncoderStopTask(OxenHardwareVideoEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void run() {
        ThreadLogger.logCurrentThread();
        try {
            MediaCodec codec = encoder.codec;
            // The field is nulled after release, so a later start task skips it. Release and
            // nulling still run if stop() throws.
            if (null != codec) {
                try {
                    codec.stop();
                } finally {
                    codec.release();
                    encoder.codec = null;
                }
            }
            ThreadLogger.logCurrentThread();
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = ThreadLogger.threadTag("OxenHardwareVideoEncoder stop - Exception");
            IOxenEncoder$OnEncoderFrameListener listener = encoder.listener;
            // Failures from stop or release, including one rethrown after the finally block, are
            // reported under the same start-error code as start failures. Only the message text
            // tells them apart.
            if (null != listener) listener.onEncoderError(IOxenEncoder$OnEncoderFrameListener.VIDEO_ENCODER_ERROR_START_ERROR, errorMsg);
        }
    }
}
