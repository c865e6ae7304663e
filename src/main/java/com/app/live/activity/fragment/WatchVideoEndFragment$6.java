/*
 * Receives the result of the follow change sent from onClick. An error posts the revert to the
 * main handler. A success with a true flag and a known video reports the video's C, D and user id.
 */
package com.app.live.activity.fragment;

import com.app.user.dialog.FollowCallback;
import com.app.util.ActionReporter;

class WatchVideoEndFragment$6 implements FollowCallback {
    final WatchVideoEndFragment owner;

    public WatchVideoEndFragment$6(WatchVideoEndFragment watchVideoEndFragment) {
        this.owner = watchVideoEndFragment;
    }

    @Override
    public void onErrorCallback(Object obj, boolean z) {
        this.owner.mainHandler.post(new WatchVideoEndFragment$6$1(this));
    }

    @Override
    public void onFollowCallBack(Object obj, boolean z) {
        if (z && this.owner.videoInfo != null) {
            new ActionReporter().postThreeStrings(this.owner.videoInfo.getC(), this.owner.videoInfo.getD(), this.owner.videoInfo.getUserId());
        }
    }
}
