/*
 * Pull-to-refresh listener that ignores gestures while a refresh or page load is in flight;
 * otherwise it marks the fragment as refreshing and requests the list from an empty cursor.
 */
package com.app.follow.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class VideoDynamicFragment$3 implements SwipeRefreshLayout.OnRefreshListener {
    final VideoDynamicFragment owner;

    public VideoDynamicFragment$3(VideoDynamicFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        if (owner.refreshing || owner.loading) return;
        owner.refreshing = true;
        // Removing the item animator keeps the wholesale replacement of rows from being animated.
        owner.recyclerView.setItemAnimator(null);
        owner.lastId = "";
        owner.requestData(owner.lastId);
    }
}
