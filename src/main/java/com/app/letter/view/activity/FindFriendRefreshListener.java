/*
 * Loads the next page when the user pulls up at the end of the friend list. Pulling down does
 * nothing, since the activity allows pulls only from the end.
 */
package com.app.letter.view.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FindFriendRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final GroupFindFriendActivity groupActivity;

    public FindFriendRefreshListener(GroupFindFriendActivity groupFindFriendActivity) {
        this.groupActivity = groupFindFriendActivity;
    }

    @Override // com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
    }

    @Override // com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // hasMore is cleared after the contacts load, after a failed reply, or when a Facebook
        // page says none follow, so later pulls skip the request.
        if (this.groupActivity.hasMore) {
            this.groupActivity.loadFriends();
            return;
        }
        // With nothing left to load, the runnable is posted to the list view and runs after this
        // callback returns.
        this.groupActivity.listView.post(new FindFriendRefreshRunnable(this));
    }
}
