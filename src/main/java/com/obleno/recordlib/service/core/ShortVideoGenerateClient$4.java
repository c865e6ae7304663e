/*
 * Wraps an optional caller-supplied processor listener for a GenerateClient, forwarding each
 * callback to it when it is non-null and adding teardown of its own. On a processor error it posts
 * releaseAll(false) to the client's handler. If no listener was given, it also reports the error
 * to the recorder core's video listener as MEDIA_PLAY_ERROR. When progress reaches its maximum it
 * posts releaseAll(true), and both releases run later on the handler's thread.
 */
package com.obleno.recordlib.service.core;

import com.app.live.activity.LiveStringUtils;
import com.app.live.StringDecryptor;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;
import com.lanvitor.rtc.internal.base.Processor$QosStats;

import app.logging3.LogHelper;

class ShortVideoGenerateClient$4 implements Processor$InfoListener {
    final GenerateClient client;
    /**
     * May be null, in which case errors go to the recorder core's video listener.
     */
    final Processor$InfoListener listener;

    public ShortVideoGenerateClient$4(GenerateClient client, Processor$InfoListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onProcessorDestroyed() {
        if(this.listener != null) {
            this.listener.onProcessorDestroyed();
        }
    }

    @Override
    public void onProcessorError(int relResId, String msg) {
        // The release is queued before any notification, so it is scheduled even if the listener
        // call below throws.
        this.client.handler.post(new ShortVideoGenerateClient$4$1(this));
        if(this.listener != null) {
            this.listener.onProcessorError(relResId, msg);
        }
        else {
            // The video listener is consulted only when there is no wrapped listener, and the
            // message it receives ends with msg.
            ShortVideoRecorder.OnVideoListener videoListener = this.client.recorderCore.videoListener;
            if(videoListener != null) {
                videoListener.onEncoderError(ShortVideoRecorder.RecorderError.MEDIA_PLAY_ERROR, LiveStringUtils.append("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), msg));
            }
        }

        LogHelper.log(LiveStringUtils.concat("", "", LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onProcessorQosStats(Processor$QosStats qosStats) {
        if(this.listener != null) {
            this.listener.onProcessorQosStats(qosStats);
        }
    }

    @Override
    public void onProcessorReady() {
        if(this.listener != null) {
            this.listener.onProcessorReady();
        }

        LogHelper.log(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onProgress(long progress, long max) {
        if(this.listener != null) {
            this.listener.onProgress(progress, max);
        }

        // This is exact equality: onProgress(100, 100) posts releaseAll(true), while
        // onProgress(99, 100) only forwards.
        if(progress == max) {
            LogHelper.log(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            System.currentTimeMillis();
            // Posted like the error teardown, so both run on the client's handler thread.
            this.client.handler.post(new Runnable() {
                @Override
                public void run() {
                    client.releaseAll(true);
                }
            });
        }
    }

    @Override
    public void onProgressInitSuccess() {
    }
}
