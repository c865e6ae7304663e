package com.app.user;

import com.app.blockbozhu.ResultCallback;
import com.app.homepage.presenter.HomePageDataPresenter;

public final class FollowStateCallback implements ResultCallback {
   public final int targetUid;

   public FollowStateCallback(int targetUid) {
      this.targetUid = targetUid;
   }

   @Override
   public final void onResult(String streamId, String status) {
      String followDataKey = VideoFollowFra.FOLLOW_DATA_KEY;
      String key = String.valueOf(this.targetUid);
      HomePageDataPresenter.getInstance().removeVideoFromHome(key, streamId);
      HomePageDataPresenter.getInstance().removeVideoFromHome(followDataKey, streamId);
      HomePageDataPresenter.getInstance().removeVideoFromLiveRoom(key, streamId);
      HomePageDataPresenter.getInstance().removeVideoFromLiveRoom(followDataKey, streamId);
      VideoListRepository.notifyDataChanged(followDataKey);
   }
}
