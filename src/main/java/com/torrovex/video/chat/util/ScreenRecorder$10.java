/*
 * Runnable that logs and then stops audio recording on the outer ScreenRecorder, but only while
 * its state is 1; in any other state it only writes the log entry.
 */
package com.torrovex.video.chat.util;

import com.app.KeyedValueHelpers;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.RecordLog;

class ScreenRecorder$10 implements Runnable {
    final ScreenRecorder this$0;

    public ScreenRecorder$10(ScreenRecorder this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        RecordLog.log(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecoder.decode("", ""), "", ""), StringDecoder.decode("", ""));
        if (this.this$0.state == 1) {
            this.this$0.stopAudioRecording();
        }
    }
}
