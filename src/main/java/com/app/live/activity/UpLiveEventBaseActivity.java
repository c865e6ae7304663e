package com.app.live.activity;

import com.torrovex.tasksystem.TaskBaseActivity;

import java.util.ArrayList;

/**
 * Base of the broadcaster's live screen: keeps the pages that follow the stream's events (the share page
 * registers itself in onCreate and leaves in onDestroy) and tells them when the real push starts and when the
 * room's video info changes.
 */
public class UpLiveEventBaseActivity extends TaskBaseActivity {

    /** A page that follows the live stream's events. */
    public interface IUpLiveEventCallback {
        void onRealPushStart(VideoDataInfo videoDataInfo);

        void onVideoInfoUpdate(VideoDataInfo videoDataInfo);
    }

    public final ArrayList<IUpLiveEventCallback> upLiveEventCallbacks = new ArrayList<>();

    public final void notifyRealPushStart(VideoDataInfo videoDataInfo) {
        for (IUpLiveEventCallback callback : new ArrayList<>(upLiveEventCallbacks)) {
            callback.onRealPushStart(videoDataInfo);
        }
    }

    public final void notifyVideoInfoUpdate(VideoDataInfo videoDataInfo) {
        for (IUpLiveEventCallback callback : new ArrayList<>(upLiveEventCallbacks)) {
            callback.onVideoInfoUpdate(videoDataInfo);
        }
    }
}
