/*
 * Runs on the main thread with the subscription query result. Only an AnchorSubBalanceInfo whose
 * count is positive and whose name is non-empty goes on: name is used as the image URL, and the
 * load result goes to SubscriptionGuidePresenter$2 along with the presenter, the room, the video
 * info and the info object. Data of any other kind does nothing.
 */
package com.app.anchor.subscription.presenter;

import android.text.TextUtils;


import com.app.anchor.subscription.bean.AnchorSubBalanceInfo;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

import app.live.ui.LiveRoomCallback;

public final class SubscriptionLoadTask implements Runnable {

    public final SubscriptionGuidePresenter presenter;
    public final Object data;
    public final LiveRoomCallback callback;
    public final VideoDataInfo videoInfo;

    public SubscriptionLoadTask(SubscriptionGuidePresenter presenter, Object data, LiveRoomCallback callback, VideoDataInfo videoInfo){
        this.presenter = presenter;
        this.data = data;
        this.callback = callback;
        this.videoInfo = videoInfo;
    }

    @Override
    public void run() {
        Object data = this.data;
        if (data instanceof AnchorSubBalanceInfo) {
            AnchorSubBalanceInfo info = (AnchorSubBalanceInfo) data;
            if (info.isCountPositive()) {
                String url = info.name;
                ImageUtils$LoadImageCallback loadCallback = new SubscriptionGuidePresenter$2(presenter, callback, videoInfo, info);
                if (!TextUtils.isEmpty(url)) {
                    ImageLoadUtils.loadImageOrCache(url, loadCallback);
                }
            }
        }
    }
}
