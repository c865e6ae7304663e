/*
 * Runnable that finishes the recording; it is posted 500 ms after the last delayed capture attempt
 * as the closing step.
 */
package com.torrovex.video.chat.util;

class AutoGiftRecorder$7 implements Runnable {
    final AutoGiftRecorder recorder;

    public AutoGiftRecorder$7(AutoGiftRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        AutoGiftRecorder current = this.recorder;
        int code = AutoGiftRecorder.resultCode;
        current.finishRecording();
    }
}
