/*
 * Polls the player about every 100 ms on the main handler and pushes the current position and
 * duration to each floating window group in the root container. Polling ends, and suspended is
 * cleared, once playback is near its end or when activity mode starts or the player or container
 * is gone.
 */
package com.app.live.view.floating;

import android.view.View;

class AnchorFloatingManager$4 implements Runnable {
    final  AnchorFloatingManager this$0;

    public AnchorFloatingManager$4(AnchorFloatingManager this$0) {

        this.this$0 = this$0;
    }

    @Override
    public void run() {
        if (!this$0.activityMode && this$0.videoHolder != null && this$0.rootContainer != null) {
            int pos = this$0.videoHolder.getCurrentPosition();
            int dur = this$0.videoHolder.getDuration();
            for (int i = 0; i < this$0.rootContainer.getChildCount(); i++) {
                View child = this$0.rootContainer.getChildAt(i);
                if (child instanceof AnchorFloatingWindowViewGroup) {
                    ((AnchorFloatingWindowViewGroup) child).updateProgress(pos, dur);
                }
            }
            // Stop polling once playback is within 500 ms of the end
            if (dur != 0 && pos >= dur - 500) {
                this$0.suspended = false;
                return;
            }
            // The runnable reposts itself; with a duration of 10000, polling stops once the
            // position reaches 9500.
            this$0.mainHandler.postDelayed(this, 100);
        } else {
            this$0.suspended = false;
        }
    }
}
