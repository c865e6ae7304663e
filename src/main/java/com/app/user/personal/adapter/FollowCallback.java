/*
 * Receives the outcome of a follow change started from one MyFootprintsAdapter row. A failure
 * posts a FollowIconRefresher to the activity's UI thread to undo the optimistic toggle. A success
 * writes the new state into the adapter's footprint list.
 */
package com.app.user.personal.adapter;

import android.view.View;

import base.app.social.follow.FollowResultListener;
import core.app.main.relation.FollowState;
import core.app.thread.handler.UiThread;

public class FollowCallback implements FollowResultListener {
    public final MyFootprintsAdapter adapter;
    public final FollowState state;
    public final View view;

    public FollowCallback(MyFootprintsAdapter adapter, FollowState state, View view) {
        this.adapter = adapter;
        this.state = state;
        this.view = view;
    }

    @Override
    public void onFail(Object param, boolean isFollowing) {
        UiThread.getHandler(adapter.activity).post(new FollowIconRefresher(this));
    }

    @Override
    public void onSuccess(Object param, boolean isFollowing) {
        if (param == null || !(param instanceof FollowState)) {
            return;
        }
        FollowState state = (FollowState) param;
        // The adapter passes the same FollowState as both the request tag and this callback's
        // state, so this check limits syncing to the result of this request.
        if (state.equals(this.state)) {
            adapter.syncFollowState(adapter.footprints, state);
        }
    }
}
