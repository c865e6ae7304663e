package com.app.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh of a RefreshLoadMoreRecyclerView: marks the list as refreshing and asks its
 * listener for the first page again. For a TextFlyLayout it is told when the text has scrolled to
 * its end, and folds the text away after it has stayed in view for FOLD_DELAY_MS.
 */
public final class FlyTextListenerAdapter implements SwipeRefreshLayout.OnRefreshListener, TextFlyLayout.ScrollTextListener {
    /** How long the scrolled-through text stays in view before it folds (a judgement: no caller gives it). */
    public static final long FOLD_DELAY_MS = 3000L;
    private final RefreshLoadMoreRecyclerView<?> view;
    private final TextFlyLayout flyLayout;

    public FlyTextListenerAdapter(RefreshLoadMoreRecyclerView<?> view) {
        this.view = view;
        this.flyLayout = null;
    }

    public FlyTextListenerAdapter(TextFlyLayout flyLayout) {
        this.view = null;
        this.flyLayout = flyLayout;
    }

    @Override
    public void end() {
        flyLayout.mainHandler.removeCallbacks(flyLayout.flyHelper);
        flyLayout.mainHandler.postDelayed(flyLayout.flyHelper, FOLD_DELAY_MS);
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
