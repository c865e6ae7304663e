/*
 * Reacts to virtual display lifecycle events for the recorder. Only onResumed can change what the
 * recorder does, by posting drainVideoTask to videoHandler again. onPaused and onStopped call
 * their super methods and leave recorder state untouched.
 */
package com.torrovex.video.chat.util;

import android.hardware.display.VirtualDisplay;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * Holds the recorder so its encoder, surface, state and handlers can be read when the display
 * reports an event.
 */
class ScreenRecorder$4 extends VirtualDisplay.Callback {
    final ScreenRecorder this$0;

    public ScreenRecorder$4(ScreenRecorder this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onPaused() {
        super.onPaused();
        StringDecoder.decode(KeyedValueHelpers.updateRandomEntry("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onResumed() {
        super.onResumed();
        StringDecoder.decode(KeyedValueHelpers.updateRandomEntry("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // Draining restarts only when the encoder and input surface both exist and state equals 1;
        // in any other case resuming the display changes nothing.
        if (this.this$0.videoEncoder != null && this.this$0.inputSurface != null && this.this$0.state == 1) {
            StringDecoder.decode(KeyedValueHelpers.updateRandomEntry("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            this.this$0.videoHandler.post(this.this$0.drainVideoTask);
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        StringDecoder.decode(KeyedValueHelpers.updateRandomEntry("", "",
                KeyedValueHelpers.updateRandomEntry("", "",
                KeyedValueHelpers.updateRandomEntry("", "",
                KeyedValueHelpers.updateRandomEntry("", "",
                KeyedValueHelpers.updateRandomEntry("", "",
                StringDecryptor.decrypt("", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        if (this.this$0.mediaProjection != null && this.this$0.state == 1) {
            StringDecoder.decode(KeyedValueHelpers.updateRandomEntry("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
