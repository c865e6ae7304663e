/*
 * Delayed task that hides the play/pause button during playback.
 */
package com.app.live.activity;

import android.view.View;

class VideoAuthActivity$8 implements Runnable {
    final VideoAuthActivity this$0;

    public VideoAuthActivity$8(VideoAuthActivity activity) {
        this$0 = activity;
    }

    @Override
    public void run() {
        VideoAuthActivity activity = this$0;
        View view = activity.playPauseButton;
        // The button is hidden only if state is still 3 when this runs; otherwise it is left as it
        // is.
        if (view != null && activity.state == 3) {
            view.setVisibility(View.GONE);
        }
        // hideTask is cleared whether or not the button was hidden.
        this$0.hideTask = null;
    }
}
