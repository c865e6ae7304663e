/*
 * Receives the outcome of a follow or unfollow request that SearchAdapter.onClick starts, and
 * posts the reaction to the adapter's handler. A failure posts FollowRevertRunnable and a success
 * posts FollowSuccessRunnable with the returned object. Both work on the same FollowState object
 * that onClick flipped and tagged on the follow button.
 */
package com.app.search.adapter;

import base.app.live.follow.FollowState;
import base.app.social.follow.FollowResultListener;

import com.app.live.activity.classload.BaseActivity;

public class FollowCallback implements FollowResultListener {
    public final SearchAdapter adapter;
    public final FollowState followState;

    public FollowCallback(SearchAdapter adapter, FollowState followState) {
        this.adapter = adapter;
        this.followState = followState;
    }

    @Override
    public void onFail(Object obj, boolean result) {
        // The revert is posted only when the context is a BaseActivity, because
        // FollowRevertRunnable casts it to hide the loading indicator; in any other case the
        // flipped state is left as it is.
        if (adapter.context != null && (adapter.context instanceof BaseActivity)) {
            adapter.handler.post(new FollowRevertRunnable(this));
        }
    }

    @Override
    public void onSuccess(Object obj, boolean result) {
        // Only FollowState results are forwarded, since FollowSuccessRunnable casts the object to
        // FollowState.
        if (obj != null && (obj instanceof FollowState)) {
            adapter.handler.post(new FollowSuccessRunnable(this, obj));
        }
    }
}
