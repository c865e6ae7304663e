/*
 * Runnable nested in ScreenRecorder$3$2 that posts drainVideoTask to the video handler when the
 * video track has not been added yet and the recorder's state is 1. In any other case it does
 * nothing.
 */
package com.torrovex.video.chat.util;

import com.app.KeyedValueHelpers;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.RecordLog;

class ScreenRecorder$3$2$1 implements Runnable {
    final ScreenRecorder$3$2 this$2;

    public ScreenRecorder$3$2$1(ScreenRecorder$3$2 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void run() {
        // Once a track is added, the drain task keeps reposting itself, so no extra post is
        // needed.
        if (!this.this$2.this$1.this$0.videoTrackAdded && this.this$2.this$1.this$0.state == 1) {
            RecordLog.log(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecoder.decode("", ""), "", ""), StringDecoder.decode("", ""));
            this.this$2.this$1.this$0.videoHandler.post(this.this$2.this$1.this$0.drainVideoTask);
        }
    }
}
