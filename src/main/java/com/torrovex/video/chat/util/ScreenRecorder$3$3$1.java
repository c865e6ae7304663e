/*
 * Callback attached to the virtual display that ScreenRecorder$3$3 creates. It reacts to the
 * display's pause, resume and stop events through the outer recorder's fields, reached via
 * this$2.this$1.this$0. Only onResumed changes recorder state: it sets stopping and may post
 * draining again, while onPaused and onStopped change no recorder field.
 */
package com.torrovex.video.chat.util;

import android.hardware.display.VirtualDisplay;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class ScreenRecorder$3$3$1 extends VirtualDisplay.Callback {
    final /* synthetic */ ScreenRecorder$3$3 this$2;

    public ScreenRecorder$3$3$1(ScreenRecorder$3$3 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void onPaused() {
        super.onPaused();
        StringDecoder.decode(KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onResumed() {
        super.onResumed();
        StringDecoder.decode(KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // Set on every resume before the readiness check, so the flag changes even when no drain
        // is posted.
        this.this$2.this$1.this$0.stopping = true;
        // A drain is posted only when the encoder and input surface both exist and state equals 1.
        // For example, after the encoder has been cleared to null, a resume only sets the flag.
        if (this.this$2.this$1.this$0.videoEncoder != null && this.this$2.this$1.this$0.inputSurface != null && this.this$2.this$1.this$0.state == 1) {
            StringDecoder.decode(KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            this.this$2.this$1.this$0.videoHandler.post(this.this$2.this$1.this$0.drainVideoTask);
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        StringDecoder.decode(KeyedValueHelpers.combine("", "",
                KeyedValueHelpers.combine("", "",
                KeyedValueHelpers.combine("", "",
                KeyedValueHelpers.combine("", "",
                KeyedValueHelpers.combine("", "",
                StringDecryptor.decrypt("", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        // Even when the projection still exists and state equals 1, onStopped releases nothing and
        // changes no recorder field.
        if (this.this$2.this$1.this$0.mediaProjection != null && this.this$2.this$1.this$0.state == 1) {
            StringDecoder.decode(KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
