/*
 * Removes one stream from the home-page and live-room video lists, under both the target user's id
 * key and the shared follow-feed key, when a result arrives for that stream.
 */
package com.app.user;

import com.app.blockbozhu.ResultCallback;
import com.app.homepage.presenter.HomePageDataMgr;

public final class FollowStateCallback implements ResultCallback {
   public final int targetUid;

   public FollowStateCallback(int targetUid) {
      this.targetUid = targetUid;
   }

   @Override
   public final void onResult(String streamId, String status) {
      String followDataKey = VideoFollowFra.FOLLOW_DATA_KEY;
      // The per-user key is the decimal form of the uid, so uid 1234 selects the lists stored
      // under "1234"; the status argument plays no part.
      String key = String.valueOf(this.targetUid);
      HomePageDataMgr.getInstance().removeVideoFromHome(key, streamId);
      HomePageDataMgr.getInstance().removeVideoFromHome(followDataKey, streamId);
      HomePageDataMgr.getInstance().removeVideoFromLiveRoom(key, streamId);
      HomePageDataMgr.getInstance().removeVideoFromLiveRoom(followDataKey, streamId);
      // Only the follow-feed key is notified, after all four removals.
      VideoListRepository.notifyDataChanged(followDataKey);
   }
}
