/*
 * Runnable that makes a single capture attempt on the recorder it was built with.
 */
package com.torrovex.video.chat.util;

class AutoGiftRecorder$8 implements Runnable {
    final AutoGiftRecorder recorder;

    public AutoGiftRecorder$8(AutoGiftRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        AutoGiftRecorder.runCaptureAttempt(this.recorder);
    }
}
