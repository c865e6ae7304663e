/*
 * Handles pull-to-refresh for the history list: unless a load is already running, it sets the
 * shared loadingMore flag, resets pageIndex to 1 and requests that page again.
 */
package com.misatec.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class ChatCallHistoryFragment$1 implements SwipeRefreshLayout.OnRefreshListener {
    final ChatCallHistoryFragment this$0;

    public ChatCallHistoryFragment$1(ChatCallHistoryFragment chatCallHistoryFragment) {
        this.this$0 = chatCallHistoryFragment;
    }

    @Override
    public void onRefresh() {
        if (this.this$0.loadingMore) {
            return;
        }
        this.this$0.loadingMore = true;
        this.this$0.pageIndex = 1;
        this.this$0.loadHistoryPage();
    }
}
