/*
 * Handles load-more for the history list: while no load is in flight, it sets loadingMore, moves
 * pageIndex forward by one and requests that page.
 */
package com.misatec.fragment;

import com.app.live.view.OnLoadMoreListListener;

class ChatCallHistoryFragment$2 extends OnLoadMoreListListener {
    final ChatCallHistoryFragment this$0;

    public ChatCallHistoryFragment$2(ChatCallHistoryFragment chatCallHistoryFragment) {
        this.this$0 = chatCallHistoryFragment;
    }

    @Override
    public void onLoadMore() {
        if (this.this$0.loadingMore) {
            return;
        }
        this.this$0.loadingMore = true;
        this.this$0.pageIndex++;
        this.this$0.loadHistoryPage();
    }
}
