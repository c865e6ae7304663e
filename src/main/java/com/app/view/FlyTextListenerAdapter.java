package com.app.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh of a RefreshLoadMoreRecyclerView: marks the list as refreshing and asks its
 * listener for the first page again.
 */
public final class FlyTextListenerAdapter implements SwipeRefreshLayout.OnRefreshListener {
    private final RefreshLoadMoreRecyclerView<?> view;

    public FlyTextListenerAdapter(RefreshLoadMoreRecyclerView<?> view) {
        this.view = view;
    }

    @Override
    public void onRefresh() {
        view.refreshing = true;
        if (view.listener != null) {
            view.listener.onRefresh();
        } else {
            view.setRefreshing(false);
        }
    }
}
