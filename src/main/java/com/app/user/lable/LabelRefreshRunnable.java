/*
 * Restarts a LabelSubCommonFragment's list: it stops page timing, shows the refresh spinner, then
 * loads the first page with argument 0.
 */
package com.app.user.lable;

public final class LabelRefreshRunnable implements Runnable {
    public final LabelSubCommonFragment fragment;

    public LabelRefreshRunnable(LabelSubCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LabelSubCommonFragment fragment = this.fragment;
        fragment.stopPageTiming();
        fragment.swipeRefreshLayout.setRefreshing(true);
        fragment.loadFirstPage(0);
    }
}
