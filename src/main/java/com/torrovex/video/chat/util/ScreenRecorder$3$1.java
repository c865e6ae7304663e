/*
 * Virtual display callback created inside ScreenRecorder$3, reaching the recorder through
 * this$1.this$0. onResumed marks the recorder as stopping and, once capture is set up, starts
 * video draining. onPaused and onStopped only write log entries.
 */
package com.torrovex.video.chat.util;

import android.hardware.display.VirtualDisplay;

import com.app.KeyedValueHelpers;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.RecordLog;

class ScreenRecorder$3$1 extends VirtualDisplay.Callback {
    final ScreenRecorder$3 this$1;

    public ScreenRecorder$3$1(ScreenRecorder$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onResumed() {
        super.onResumed();
        RecordLog.log(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecoder.decode("", ""), "", ""), StringDecoder.decode("", ""));
        // With stopping set, each empty poll of the drain task also queues a 50 ms retry, as long
        // as no track is added and state is 1.
        this.this$1.this$0.stopping = true;
        RecordLog.log(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecoder.decode("", ""), "", ""), StringDecoder.decode("", ""));
        // Draining starts only when the encoder, its input surface and state 1 are all in place,
        // so a resume before setup or after teardown posts nothing.
        if (this.this$1.this$0.videoEncoder != null && this.this$1.this$0.inputSurface != null && this.this$1.this$0.state == 1) {
            RecordLog.log(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecoder.decode("", ""), "", ""), StringDecoder.decode("", ""));
            this.this$1.this$0.videoHandler.post(this.this$1.this$0.drainVideoTask);
        }
    }

    @Override
    public void onPaused() {
        super.onPaused();
        RecordLog.log(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecoder.decode("", ""), "", ""), StringDecoder.decode("", ""));
    }

    @Override
    public void onStopped() {
        super.onStopped();
        RecordLog.log(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecoder.decode("", ""), "", ""), "", ""), "", ""), "", ""), "", ""), StringDecoder.decode("", ""));
        // These checks only decide whether one more log entry is written; nothing is released or
        // restarted here.
        if (this.this$1.this$0.mediaProjection != null && this.this$1.this$0.state == 1) {
            RecordLog.log(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecoder.decode("", ""), "", ""), StringDecoder.decode("", ""));
        }
    }
}
