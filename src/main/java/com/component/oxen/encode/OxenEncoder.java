/*
 * Runs one hardware video encoder and one hardware audio encoder under a single lifecycle and
 * registers itself as the listener of both. Their errors, encoded frames and headers are forwarded
 * to its own listener field. start creates the encoders and their threads, and resume begins
 * encoding; the audio side ignores frames until then. pause halts both, and release tears them
 * down. dispatchFrame routes each raw frame to the encoder matching its type.
 */
package com.component.oxen.encode;

import com.component.oxen.config.OxenConfig;
import com.component.oxen.encode.hardware.OxenHardwareAudioEncoder;
import com.component.oxen.encode.hardware.OxenHardwareVideoEncoder;

import app.media.frame2.PooledFrame;

public final class OxenEncoder implements IOxenEncoder$OnEncoderFrameListener {
    public OxenHardwareVideoEncoder videoEncoder;
    public OxenHardwareAudioEncoder audioEncoder;
    public IOxenEncoder$OnEncoderFrameListener listener;

    public void start() {

        videoEncoder = new OxenHardwareVideoEncoder();
        videoEncoder.listener = this;
        videoEncoder.prepare();

        audioEncoder = new OxenHardwareAudioEncoder();
        audioEncoder.frameListener = this;
        audioEncoder.prepare();
    }

    /**
     * Detaches each listener before releasing and then nulls the field, so pause, resume and
     * dispatchFrame do nothing until start runs again.
     */
    public void release() {
        if (null != videoEncoder) {
            videoEncoder.listener = null;
            videoEncoder.release();
            videoEncoder = null;
        }

        if (null != audioEncoder) {
            audioEncoder.frameListener = null;
            audioEncoder.release();
            audioEncoder = null;
        }
    }

    public void resume() {
        if (null != videoEncoder) {
            videoEncoder.startEncoding();
        }
        if (null != audioEncoder) {
            audioEncoder.resume();
        }
    }

    public void pause() {
        if (null != videoEncoder) {
            videoEncoder.stopEncoding();
        }
        if (null != audioEncoder) {
            audioEncoder.pause();
        }
    }

    public void dispatchFrame(PooledFrame frame, OxenConfig config) {
        // Null or empty frames are dropped. A type other than VIDEO or AUDIO matches no case and
        // is dropped too.
        if (null == frame || frame.size <= 0) return;
        switch (frame.type) {
            case VIDEO:
                if (null != videoEncoder) videoEncoder.queueFrame(frame, config);
                break;
            case AUDIO:
                if (null != audioEncoder) audioEncoder.enqueueFrame(frame, config);
                break;
        }
    }

    @Override
    public void onEncoderError(int error, String msg) {
        if (null != listener) listener.onEncoderError(error, msg);
    }

    /**
     * When the audio encoder calls this, it clears the frame's buffer, zeroes its timestamp and
     * returns the output buffer to its codec right after the call. A listener must finish with or
     * copy the data before returning.
     */
    @Override
    public void onEncoderFrame(PooledFrame frame, OxenConfig config) {
        if (null != listener) listener.onEncoderFrame(frame, config);
    }

    @Override
    public void onEncoderHeader(PooledFrame frame, int pts, int dts) {
        if (null != listener) listener.onEncoderHeader(frame, pts, dts);
    }
}
