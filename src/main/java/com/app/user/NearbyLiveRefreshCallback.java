/*
 * Removes a user's video from the home and live-room lists keyed by the fragment's listType, read
 * as a string at each result, then signals that list to refresh.
 */
package com.app.user;

import com.app.blockbozhu.ResultCallback;
import com.app.homepage.presenter.HomePageDataMgr;

public final class NearbyLiveRefreshCallback implements ResultCallback {
    public final VideoNearbyLiveSubFragment fragment;

    public NearbyLiveRefreshCallback(VideoNearbyLiveSubFragment videoNearbyLiveSubFragment) {
        this.fragment = videoNearbyLiveSubFragment;
    }

    @Override
    public final void onResult(String uid, String rid) {
        String token = String.valueOf(fragment.listType);
        HomePageDataMgr.getInstance().removeVideoFromHome(token, uid);
        HomePageDataMgr.getInstance().removeVideoFromLiveRoom(token, uid);
        VideoListRepository.notifyDataChanged(token);
    }
}
