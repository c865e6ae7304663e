/*
 * Forwards the splicer's callbacks to the recorder's video listener. The listener is read again on
 * each callback, so it may be null, and a null listener is skipped. A check-media failure is also
 * posted to AppGlobals with code 300 and the error's ordinal. Only onSpiceFinish changes recorder
 * state.
 */
package com.obleno.recordlib.service.core;

import com.obleno.recordlib.service.model.processor.AVSplicer;

import app.AppGlobals;

/**
 * The recorder's splice listener: tells the video listener when file generation starts, ends or
 * fails, and lets a later finish run once splicing is over.
 */
final class ShortVideoRecorder$2 implements AVSplicer.OnSplicerListener {
    final RecorderCore recorder;

    ShortVideoRecorder$2(RecorderCore recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onSpiceStarted() {
        ShortVideoRecorder.OnVideoListener listener = recorder.videoListener;
        if (listener != null) {
            listener.onFileGenStarted();
        }
    }

    @Override
    public void onCheckMediaFailed() {
        ShortVideoRecorder.RecorderError error = ShortVideoRecorder.RecorderError.GEN_FILE_CHECK_MEDIA_ERROR;
        // The event is posted before the null check, so the failure is reported even when no
        // listener is set.
        AppGlobals.postEvent(300, error.ordinal(), "onCheckMediaFailed");
        ShortVideoRecorder.OnVideoListener listener = recorder.videoListener;
        if (listener != null) {
            listener.onFileGenError(error, "onCheckMediaFailed");
        }
    }

    @Override
    public void onSpiceError(AVSplicer.SplicerEnum code, String msg) {
        ShortVideoRecorder.OnVideoListener listener = recorder.videoListener;
        if (listener != null) {
            // Every splice error is reported as GEN_FILE_ERROR: the splicer's code is dropped and
            // only its message is passed on.
            listener.onFileGenError(ShortVideoRecorder.RecorderError.GEN_FILE_ERROR, msg);
        }
    }

    @Override
    public void onSpiceFinish() {
        // Only this callback resets the flag; onSpiceSuccess and the error callbacks leave it set.
        recorder.finishRequested.set(false);
    }

    @Override
    public void onSpiceSuccess() {
        ShortVideoRecorder.OnVideoListener listener = recorder.videoListener;
        if (listener != null) {
            listener.onFileGenFinished();
        }
    }
}
