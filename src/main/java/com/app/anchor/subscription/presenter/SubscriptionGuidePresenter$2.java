/*
 * Image-load callback that starts the subscription-guide flow once the image loads and the room
 * fragment is alive. It fills the presenter's pay view model with the room's activity, view
 * lifecycle, anchor id and video id, then sends a gear-list request. The reply reaches a
 * SubscriptionGuidePresenter$2$1 consumer through AnchorSubscriptionPayViewModel$1, and that
 * consumer shows the guide dialog. A failed load does nothing, so no guide appears.
 */
package com.app.anchor.subscription.presenter;

import android.graphics.Bitmap;
import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubBalanceInfo;
import com.app.anchor.subscription.message.AnchorSubGearListMessage;
import com.app.common.http.HttpClient;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.activity.ChatFraBase;

import app.live.ui.LiveRoomCallback;

class SubscriptionGuidePresenter$2 implements ImageUtils$LoadImageCallback {
    final SubscriptionGuidePresenter presenter;
    final LiveRoomCallback liveInfoWrapper;
    final VideoDataInfo videoDataInfo;
    final AnchorSubBalanceInfo guideBean;

    public SubscriptionGuidePresenter$2(SubscriptionGuidePresenter presenter, LiveRoomCallback wrapper, VideoDataInfo dataInfo,
                                 AnchorSubBalanceInfo bean) {
        this.presenter = presenter;
        liveInfoWrapper = wrapper;
        videoDataInfo = dataInfo;
        guideBean = bean;
    }

    @Override
    public void onLoadingComplete(String avatarUrl, View view, Bitmap loadedImage) {
        // The loaded bitmap is not used; the load only gates the request, and a dead fragment
        // stops the flow here.
        if (!((BaseFra) liveInfoWrapper).isAlive()) {
            return;
        }

        AnchorSubscriptionPayViewModel payViewModel = presenter.payViewModel;
        // These fields are set before the request is sent, and the room must be a ChatFraBase for
        // the anchor id cast.
        payViewModel.activity = liveInfoWrapper.getActivity();
        payViewModel.lifecycle = liveInfoWrapper.getViewLifecycleOwner().getLifecycle();
        payViewModel.anchorId = ((ChatFraBase) liveInfoWrapper).anchorId;
        payViewModel.vid = liveInfoWrapper.getVid();

        SubscriptionGuidePresenter$2$1 callback = new SubscriptionGuidePresenter$2$1(this);
        AnchorSubGearListMessage message = new AnchorSubGearListMessage(
                new AnchorSubscriptionPayViewModel$1(this.presenter.payViewModel, callback));
        HttpClient.getInstance();
        HttpClient.send(message);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {

    }
}
