/*
 * Advances the recording timer by one second on the handler's thread and stops recording when the
 * limit is reached.
 */
package com.app.live.activity;

class VideoAuthActivity$2$1 implements Runnable {
    final VideoAuthActivity$2 this$1;

    public VideoAuthActivity$2$1(VideoAuthActivity$2 task) {
        this$1 = task;
    }

    @Override
    public void run() {
        VideoAuthActivity activity = this$1.this$0;
        // Ticks count only while state is 1 and recording is on.
        if (activity.state == 1 && activity.recording) {
            activity.elapsedSeconds++;
            activity.updateTimerText();
            VideoAuthActivity current = this$1.this$0;
            // Example: the tick that takes elapsedSeconds from 14 to 15 calls stopRecording.
            if (current.elapsedSeconds >= 15) {
                current.stopRecording();
            }
        }
    }
}
