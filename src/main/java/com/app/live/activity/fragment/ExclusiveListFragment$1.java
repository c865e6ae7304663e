/*
 * Pull-to-refresh handler for the list: while a load is in flight it only stops the spinner,
 * otherwise it resets paging to the first page and reloads.
 */
package com.app.live.activity.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class ExclusiveListFragment$1 implements SwipeRefreshLayout.OnRefreshListener {
    final ExclusiveListFragment this$0;

    public ExclusiveListFragment$1(ExclusiveListFragment exclusivelistfragment) {
        super();
        this$0 = exclusivelistfragment;
    }

    @Override
    public void onRefresh() {
        if (this$0.loading) {
            this$0.swipeRefresh.setRefreshing(false);
        } else {
            this$0.page = 1;
            this$0.loadData();
        }
    }
}
