/*
 * Shows or hides the activity's entryView. It does nothing when either view reference is null or
 * when suppressVisibility is set. Showing also schedules VideoListActivity$47 on entryView after
 * three seconds.
 */
package com.app.live.activity;

import com.cmcm.cmlive.activity.VideoListActivity;

public final class ViewVisibilityTask implements Runnable {
    public final VideoListActivity activity;
    public final boolean visible;

    public ViewVisibilityTask(VideoListActivity activity, boolean visible) {
        super();
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        VideoListActivity activity = this.activity;
        if(activity.floatingEntryView == null || activity.entryView == null || activity.suppressVisibility) {
            return;
        }

        if(this.visible) {
            // Any running animation is cleared before the visibility changes, in both branches.
            activity.entryView.clearAnimation();
            // 0 is View.VISIBLE, and the hide branch uses 8, which is View.GONE.
            activity.entryView.setVisibility(0);
            // The follow-up is posted through entryView and runs 3000 ms later.
            activity.entryView.postDelayed(new VideoListActivity$47(activity), 3000L);

            return;
        }

        activity.entryView.clearAnimation();
        activity.entryView.setVisibility(8);
    }
}
