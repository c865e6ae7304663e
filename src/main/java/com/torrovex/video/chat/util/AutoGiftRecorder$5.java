/*
 * Runnable that, while the recorder is running, makes one capture attempt at once. It then
 * schedules the remaining attempts, up to three, 3 seconds apart, and a final finish 500 ms after
 * the last one; with none left it finishes at once.
 */
package com.torrovex.video.chat.util;

import android.os.Handler;

class AutoGiftRecorder$5 implements Runnable {
    final AutoGiftRecorder recorder;

    public AutoGiftRecorder$5(AutoGiftRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        AutoGiftRecorder current = this.recorder;
        if (current.isRunning) {
            AutoGiftRecorder.runCaptureAttempt(current);
            AutoGiftRecorder target = this.recorder;
            // The stop and force-stop runnables are created once and reused, so later runs post
            // the same instances.
            if (target.stopRunnable == null) {
                target.stopRunnable = new AutoGiftRecorder$6(this.recorder);
            }

            // Example: retryCount 1 gives remaining 2, attempts at 3000 and 6000 ms, and the
            // finish at 6500 ms.
            int remaining = 3 - target.retryCount;
            if (remaining > 0) {
                // One retry every 3 seconds for each remaining attempt, then finish shortly after the last one
                int step;
                for (step = 1; step <= remaining; ++step) {
                    Handler handler = target.handler;
                    handler.postDelayed(target.stopRunnable, step * 3000L);
                }

                if (target.forceStopRunnable == null) {
                    target.forceStopRunnable = new AutoGiftRecorder$7(this.recorder);
                }

                Handler handler = target.handler;
                handler.postDelayed(target.forceStopRunnable, remaining * 3000L + 500L);
                return;
            }

            // With retryCount at 3 or more, nothing is scheduled and the recording finishes
            // immediately.
            target.finishRecording();
        }
    }
}
