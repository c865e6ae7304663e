/*
 * Watchdog runnable that reports the recording as failed when a record session exists but is not
 * recording while the recorder still polls.
 */
package com.torrovex.video.chat.util;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class AutoGiftRecorder$2 implements Runnable {
    final AutoGiftRecorder recorder;

    public AutoGiftRecorder$2(AutoGiftRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        ScreenRecorder session = this.recorder.recordSession;
        // A null session means there is nothing to check, so the run does nothing.
        if (session != null) {
            if (!session.isRecording()) {
                AutoGiftRecorder current = this.recorder;
                // The isPolling guard keeps a late run from failing a recording whose completion
                // already cleared polling.
                if (current.isPolling) {
                    StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    current.failRecording();
                }
            }
        }
    }
}
