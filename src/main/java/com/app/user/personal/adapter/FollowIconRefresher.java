/*
 * Runs on the UI thread after a failed follow change, flipping the shared FollowState back and
 * redrawing the button to match.
 */
package com.app.user.personal.adapter;

import android.widget.ImageView;

import core.app.main.relation.FollowState;

/**
 * Reverts the optimistic follow toggle and refreshes the icon.
 */
public class FollowIconRefresher implements Runnable {
    public final FollowCallback callback;

    public FollowIconRefresher(FollowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        FollowState state = callback.state;
        // This FollowState is the button's tag, so the next tap toggles from the restored value.
        state.following = !state.following;
        MyFootprintsAdapter.refreshFollowIcon(callback.adapter, (ImageView) callback.view, state.following);
    }
}
