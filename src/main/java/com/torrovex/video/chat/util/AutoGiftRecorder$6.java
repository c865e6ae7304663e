/*
 * Runnable that makes one capture attempt on its recorder; the retry loop posts it as each delayed
 * step.
 */
package com.torrovex.video.chat.util;

class AutoGiftRecorder$6 implements Runnable {
    final AutoGiftRecorder recorder;

    public AutoGiftRecorder$6(AutoGiftRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        AutoGiftRecorder.runCaptureAttempt(this.recorder);
    }
}
