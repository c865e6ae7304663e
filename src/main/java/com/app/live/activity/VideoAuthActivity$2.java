/*
 * Timer task that drives the recording clock.
 */
package com.app.live.activity;

import java.util.TimerTask;

class VideoAuthActivity$2 extends TimerTask {
    final VideoAuthActivity this$0;

    public VideoAuthActivity$2(VideoAuthActivity activity) {
        this$0 = activity;
    }

    @Override
    public void run() {
        // TimerTask.run executes on the Timer's thread, so the tick itself is posted to
        // mainHandler instead of running here.
        this$0.mainHandler.post(new VideoAuthActivity$2$1(this));
    }
}
