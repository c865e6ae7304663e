/*
 * When a dialog shown over the video list is dismissed, it releases the activity's dialogLock by
 * passing the activity to unLock.
 */
package com.app.live.activity;

import com.cmcm.cmlive.activity.VideoListActivity;

import android.content.DialogInterface;

public final class VideoListDismissListener implements DialogInterface.OnDismissListener {
    public final VideoListActivity activity;

    public VideoListDismissListener(VideoListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        String logTag = VideoListActivity.LOG_TAG;
        VideoListActivity activity = this.activity;
        // Unlocking happens on every dismissal, however the dialog was closed.
        activity.dialogLock.unLock(activity);
    }
}
