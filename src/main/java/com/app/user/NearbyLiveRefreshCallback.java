package com.app.user;

import com.app.blockbozhu.ResultCallback;
import com.app.homepage.presenter.HomePageDataPresenter;

public final class NearbyLiveRefreshCallback implements ResultCallback {
    public final VideoNearbyLiveSubFragment fragment;

    public NearbyLiveRefreshCallback(VideoNearbyLiveSubFragment videoNearbyLiveSubFragment) {
        this.fragment = videoNearbyLiveSubFragment;
    }

    @Override
    public final void onResult(String uid, String rid) {
        String token = String.valueOf(fragment.listType);
        HomePageDataPresenter.getInstance().removeVideoFromHome(token, uid);
        HomePageDataPresenter.getInstance().removeVideoFromLiveRoom(token, uid);
        VideoListRepository.notifyDataChanged(token);
    }
}
