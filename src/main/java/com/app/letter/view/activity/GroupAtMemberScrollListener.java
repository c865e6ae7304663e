/*
 * Loads the next page of group members when the list stops scrolling with its last row visible.
 */
package com.app.letter.view.activity;

import android.view.View;
import android.widget.AbsListView;

class GroupAtMemberScrollListener implements AbsListView.OnScrollListener {
    final GroupAtMemberActivity groupActivity;

    public GroupAtMemberScrollListener(GroupAtMemberActivity groupAtMemberActivity) {
        this.groupActivity = groupAtMemberActivity;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // All four must hold: the list is idle, the last adapter row is visible, more pages exist,
        // and no keyword search is active. With 20 rows, for example, position 19 being visible
        // triggers it.
        if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && this.groupActivity.listView.getLastVisiblePosition() == this.groupActivity.listView.getAdapter().getCount() - 1 && this.groupActivity.hasMore && !this.groupActivity.searching) {
            // The load-more row is shown before the request goes out.
            this.groupActivity.loadMoreLayout.setVisibility(View.VISIBLE);
            GroupAtMemberActivity groupAtMemberActivity = this.groupActivity;
            // The page is advanced before loadMembers, which reads it, so page 1 becomes 2 for
            // this request.
            groupAtMemberActivity.page = groupAtMemberActivity.page + 1;
            this.groupActivity.loadMembers();
        }
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }
}
