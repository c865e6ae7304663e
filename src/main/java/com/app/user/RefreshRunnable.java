/*
 * Posted to the swipe layout's queue, it turns the refresh spinner on and then starts the host
 * fragment's pullToRefresh.
 */
package com.app.user;

public class RefreshRunnable implements Runnable {
    public final VideoShortFra hostFragment;

    public RefreshRunnable(VideoShortFra parent) {
        this.hostFragment = parent;
    }

    @Override
    public void run() {
        hostFragment.mSwipeRefreshLayout.setRefreshing(true);
        VideoShortFra.refreshFromOther(hostFragment);
    }
}
