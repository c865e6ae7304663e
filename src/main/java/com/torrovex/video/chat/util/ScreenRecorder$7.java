/*
 * Runnable whose only work is calling releaseCapture on the held recorder.
 */
package com.torrovex.video.chat.util;

class ScreenRecorder$7 implements Runnable {
    final ScreenRecorder this$0;

    public ScreenRecorder$7(ScreenRecorder this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.releaseCapture();
    }
}
