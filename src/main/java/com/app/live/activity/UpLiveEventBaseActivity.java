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

        void onStartPreview();

        void onStartLive();

        void onPauseLive();

        void onResumeLive();

        void onEndLive(int reason);

        void onPageSelected(int position);
    }

    public final ArrayList<IUpLiveEventCallback> upLiveEventCallbacks = new ArrayList<>();

    public final void notifyRealPushStart(VideoDataInfo videoDataInfo) {
        for (IUpLiveEventCallback callback : new ArrayList<>(upLiveEventCallbacks)) {
            callback.onRealPushStart(videoDataInfo);
        }
    }

    /** Tells the pages that the stream changed state: 0 preview, 1 live, 2 paused, 3 resumed. */
    public final void notifyLiveState(int state) {
        for (IUpLiveEventCallback callback : new ArrayList<>(upLiveEventCallbacks)) {
            if (state == 0) {
                callback.onStartPreview();
            } else if (state == 1) {
                callback.onStartLive();
            } else if (state == 2) {
                callback.onPauseLive();
            } else {
                callback.onResumeLive();
            }
        }
    }

    public final void notifyEndLive(int reason) {
        for (IUpLiveEventCallback callback : new ArrayList<>(upLiveEventCallbacks)) {
            callback.onEndLive(reason);
        }
    }

    public final void notifyVideoInfoUpdate(VideoDataInfo videoDataInfo) {
        for (IUpLiveEventCallback callback : new ArrayList<>(upLiveEventCallbacks)) {
            callback.onVideoInfoUpdate(videoDataInfo);
        }
    }
}
