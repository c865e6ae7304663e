/*
 * Passes the subscription query result to the main thread as a SubscriptionLoadTask and ignores
 * the result code, so the task decides from the type of data alone whether anything shows.
 */
package com.app.anchor.subscription.presenter;

import com.app.common.common.ResultCallback;
import com.app.live.activity.VideoDataInfo;
import com.app.util.MainThreads;

import app.live.ui.LiveRoomCallback;

public final class SubscribeResultCallback implements ResultCallback {

    public final SubscriptionGuidePresenter presenter;
    public final LiveRoomCallback anchorView;
    public final VideoDataInfo videoInfo;

    public SubscribeResultCallback(SubscriptionGuidePresenter presenter, LiveRoomCallback anchorView, VideoDataInfo videoInfo){
        this.presenter = presenter;
        this.anchorView = anchorView;
        this.videoInfo = videoInfo;
    }

    @Override
    public void onResult(int code, Object data) {
        MainThreads.post(new SubscriptionLoadTask(presenter, data, anchorView, videoInfo));
    }
}
