/*
 * Runnable that calls releaseCapture on the held recorder only when its state equals 1. In any
 * other state it skips the release, so posting it more than once leaves capture alone unless state
 * is still 1.
 */
package com.torrovex.video.chat.util;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class ScreenRecorder$9 implements Runnable {
    final ScreenRecorder this$0;

    public ScreenRecorder$9(ScreenRecorder this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        StringDecoder.decode(KeyedValueHelpers.updateRandomEntry("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        if (this.this$0.state == 1) {
            this.this$0.releaseCapture();
        }
    }
}
