/*
 * Runnable that checks the outer recorder's video encoder and input surface before video draining
 * goes on. If either is null, it tears recording down and reports failure. Otherwise it posts the
 * shared drainVideoTask to videoHandler and schedules a ScreenRecorder$3$2$1 on the same handler
 * 100 ms later.
 */
package com.torrovex.video.chat.util;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class ScreenRecorder$3$2 implements Runnable {
    final /* synthetic */ ScreenRecorder$3 this$1;

    public ScreenRecorder$3$2(ScreenRecorder$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        // Teardown order: audio first, then capture, then the muxer with true, and the failure
        // callback last, so the listener hears of the failure only after these calls have
        // returned.
        if (this.this$1.this$0.videoEncoder == null || this.this$1.this$0.inputSurface == null) {
            StringDecoder.decode(KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            this.this$1.this$0.stopAudioRecording();
            this.this$1.this$0.releaseCapture();
            this.this$1.this$0.finishMuxer(true);
            this.this$1.this$0.recordCallback.onRecordFailed();
            return;
        }
        if (this.this$1.this$0.stopping) {
            StringDecoder.decode(KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        } else {
            StringDecoder.decode(KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
        this.this$1.this$0.videoHandler.post(this.this$1.this$0.drainVideoTask);
        // Both tasks go to the same handler: the drain is queued for now and this one for 100 ms
        // later, so the drain is dequeued first.
        this.this$1.this$0.videoHandler.postDelayed(new ScreenRecorder$3$2$1(this), 100);
    }
}
