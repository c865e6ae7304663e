/*
 * Posted by the refresh listener when no more friends remain; it reaches the pull-to-refresh list
 * through that listener's activity.
 */
package com.app.letter.view.activity;

class FindFriendRefreshRunnable implements Runnable {
    final FindFriendRefreshListener refreshListener;

    public FindFriendRefreshRunnable(FindFriendRefreshListener findFriendRefreshListener) {
        this.refreshListener = findFriendRefreshListener;
    }

    @Override
    public void run() {
        this.refreshListener.groupActivity.listView.k();
    }
}
