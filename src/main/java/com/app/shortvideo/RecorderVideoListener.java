/*
 * Adapts recorder events to the shared action callback. Encoder and file-generation errors post
 * runnables that report failure, and completed file generation posts one that reports the output
 * path. Each event passes through the wrapper's Handler, so callbacks run on that Handler's
 * thread, and an event is dropped when the handler is null. The other lifecycle events have empty
 * bodies.
 */
package com.app.shortvideo;

import android.os.Handler;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.obleno.recordlib.service.core.ShortVideoRecorder;
import com.obleno.recordlib.service.model.processor.Mp4InputProcessor;

class RecorderVideoListener implements ShortVideoRecorder.OnVideoListener {

    final ShortVideoRecorderWrapper wrapper;
    final ShortCutVideoManager$ShortCutactionCall actionCall;

    public RecorderVideoListener(ShortVideoRecorderWrapper obj, ShortCutVideoManager$ShortCutactionCall shortCutActionCall) {
        wrapper = obj;
        actionCall = shortCutActionCall;
    }

    /**
     * Start, finish and suspend events from the encoder are ignored.
     */
    public void onEncoderStarted(int i) {
    }

    public void onEncoderFinished() {
    }

    public void onEncoderSuspended(int i) {
    }

    /**
     * The error kind and message are not passed on; the callback only receives false.
     */
    public void onEncoderError(ShortVideoRecorder.RecorderError recorderError, String str) {
        Handler handler = wrapper.handler;
        if (null != handler) {
            handler.post(new EncoderErrorRunnable(this));
        }
    }

    public void onFileGenStarted() {
    }

    public void onFileGenError(ShortVideoRecorder.RecorderError recorderError, String str) {
        Handler handler = wrapper.handler;
        if (null != handler) {
            handler.post(new FileGenErrorRunnable(this));
        }
    }

    public void onFileGenFinished() {
        int state = Mp4InputProcessor.INITIAL_STATE;
        String targetFilePath = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        long currentTimeMillis = System.currentTimeMillis();
        Handler handler = wrapper.handler;
        if (null != handler) {
            // FileGenSuccessRunnable reads the output path from the wrapper's recorder and then
            // clears the recorder.
            handler.post(new FileGenSuccessRunnable(this));
        }
    }
}
