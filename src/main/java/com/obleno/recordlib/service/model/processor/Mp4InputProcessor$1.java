/*
 * Turns end-of-input signals into a combined end-of-stream notice. Message 1 (posted by
 * Mp4InputProcessor$11) marks the audio side done and stops frameSource. Message 2 (posted by
 * Mp4InputProcessor$3) marks the video side done and stops frameListenerSource. Each case checks
 * both flags, so whichever message arrives second finds audioPaused and videoPaused both true and
 * calls notifyEndOfStream.
 */
package com.obleno.recordlib.service.model.processor;

import android.os.Handler;
import android.os.Message;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;

import crypto.TextDecryptor;

class Mp4InputProcessor$1 extends Handler {
    final Mp4InputProcessor this$0;

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, so both
     * cases run one at a time on that thread and need no locking between them.
     */
    public Mp4InputProcessor$1(Mp4InputProcessor processor) {
        super();
        this$0 = processor;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value falls through the switch and is ignored.
        switch (msg.what) {
            case 1: {
                TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                System.currentTimeMillis();
                long lastFrameTime = this$0.lastFrameTime;
                this$0.audioPaused = true;
                if (this$0.frameSource != null) {
                    this$0.frameSource.processorStop();
                    // Clearing the reference after stopping means a repeated message 1 skips the
                    // stop instead of stopping the same source twice.
                    this$0.frameSource = null;
                }
                // both inputs finished: signal the end of the stream
                if (this$0.videoPaused && this$0.audioPaused) {
                    Mp4InputProcessor.notifyEndOfStream(this$0);
                }
                return;
            }
            case 2: {
                TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                System.currentTimeMillis();
                long lastFrameTime = this$0.lastFrameTime;
                this$0.videoPaused = true;
                if (this$0.frameListenerSource != null) {
                    this$0.frameListenerSource.processorStop();
                    this$0.frameListenerSource = null;
                }
                // This is the same end check as case 1, so the result does not depend on whether
                // audio or video finishes first.
                if (this$0.videoPaused && this$0.audioPaused) {
                    Mp4InputProcessor.notifyEndOfStream(this$0);
                }
                return;
            }
        }
    }
}
