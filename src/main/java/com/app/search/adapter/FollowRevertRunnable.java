/*
 * Runs on the adapter's handler after a failed follow request. It inverts the followed flag back
 * and hides the activity's loading indicator. The cast relies on FollowCallback.onFail having
 * checked the context type.
 */
package com.app.search.adapter;

import base.app.live.follow.FollowState;

import com.app.live.activity.classload.BaseActivity;

public class FollowRevertRunnable implements Runnable {
    public final FollowCallback callback;

    public FollowRevertRunnable(FollowCallback callback) {
        this.callback = callback;
    }

    public final void executeRunnable(FollowCallback followCallback) {
        // the request failed, so undo the optimistic toggle
        FollowState followState = followCallback.followState;
        followState.followed = !followState.followed;
        ((BaseActivity) followCallback.adapter.context).hideLoading();
    }

    @Override
    public void run() {
        executeRunnable(this.callback);
    }
}
