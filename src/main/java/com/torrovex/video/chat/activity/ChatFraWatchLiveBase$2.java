/*
 * Follow callback for following a given user from the room. On success, the OBS scene rank
 * presenter is told at once on the callback's thread. The treasure pendant presenter is updated
 * through a post to the main handler. Errors are ignored.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.presenter.obsrank.IObsSceneRankPresenter;
import com.torrovex.video.chat.presenter.treasurependant.ITreasurePendantPresenter;

class ChatFraWatchLiveBase$2 implements com.app.user.dialog.FollowCallback {
    final ChatFraWatchLiveBase outer;
    final String uid;

    public ChatFraWatchLiveBase$2(ChatFraWatchLiveBase this$0, String param2String) {
        outer = this$0;
        uid = param2String;
    }

    void updateTreasurePendantFollow(boolean isFollow, String followedUid) {
        ITreasurePendantPresenter presenter = outer.treasurePendantPresenter;
        if (presenter != null) {
            presenter.updateFollow(followedUid, isFollow);
        }
    }

    @Override
    public void onFollowCallBack(Object param2Object, boolean isFollow) {
        IObsSceneRankPresenter rankPresenter = outer.obsSceneRankPresenter;
        if (rankPresenter != null) {
            rankPresenter.updateFollow(uid, isFollow);
        }
        // The pendant presenter field is read inside the posted task, so whichever presenter is
        // set when the task runs gets the update.
        outer.mainHandler.post(() -> updateTreasurePendantFollow(isFollow, uid));
    }

    @Override
    public void onErrorCallback(Object param2Object, boolean param2Boolean) {
    }
}
