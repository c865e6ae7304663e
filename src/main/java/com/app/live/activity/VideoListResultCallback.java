/*
 * Adapts a ResultCallback result into an ActivityResultTask posted on the activity's handler.
 * Because of the post, the follow-up runs on the handler's thread rather than the caller's.
 * sourceType selects which task branch runs.
 */
package com.app.live.activity;

import com.cmcm.cmlive.activity.VideoListActivity;

import com.app.common.common.ResultCallback;

public final class VideoListResultCallback implements ResultCallback {
    public final int sourceType;
    public final VideoListActivity activity;

    public VideoListResultCallback(final VideoListActivity activity, int sourceType) {
        super();
        this.sourceType = sourceType;

        this.activity = activity;
    }

    @Override
    public final void onResult(int resultCode, Object result) {
        VideoListActivity activity = this.activity;
        switch(sourceType) {
            case 0: {
                String logTag = VideoListActivity.LOG_TAG;

                // Source 0 becomes task type 1, which runs the check-in branch of
                // ActivityResultTask.
                Runnable task = new ActivityResultTask(activity, resultCode, result, 1);
                activity.handler.post(task);
                return;
            }
            default: {
            }

        }

        // Every other sourceType becomes task type 0, the nobility dialog branch.
        Runnable task = new ActivityResultTask(activity, resultCode, result, 0);
        activity.handler.post(task);
    }
}
