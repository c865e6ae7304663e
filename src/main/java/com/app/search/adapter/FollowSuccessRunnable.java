/*
 * Runs on the adapter's handler after a successful follow request. It hides the activity's loading
 * indicator. If the returned state equals the callback's own FollowState, it tells the adapter to
 * copy the followed flag into its user list, which redraws the rows.
 */
package com.app.search.adapter;

import android.content.Context;

import base.app.live.follow.FollowState;

import com.app.live.activity.classload.BaseActivity;

public class FollowSuccessRunnable implements Runnable {
    public final FollowCallback callback;
    public final Object target;

    public FollowSuccessRunnable(FollowCallback callback, Object target) {
        this.callback = callback;
        this.target = target;
    }

    public final void executeRunnable(FollowCallback followCallback, FollowState followState) {
        if (followCallback.adapter.context != null) {
            Context context = followCallback.adapter.context;
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).hideLoading();
            }
        }
        // A result that is not equal to the state the request was made with only hides the loading
        // indicator and changes no row.
        if (followState.equals(followCallback.followState)) {
            followCallback.adapter.onFollowStateChanged(followState);
        }
    }

    @Override
    public void run() {
        // The cast holds because FollowCallback.onSuccess posts this runnable only for FollowState
        // objects.
        executeRunnable(this.callback, (FollowState) this.target);
    }
}
