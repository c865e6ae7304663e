/*
 * Triggers load-more for RefreshLoadMoreRecyclerView when scrolling stops with the last item fully
 * visible. It reads and sets the owner's shared refreshing and noMoreData flags, marks the owner's
 * adapter footer as loading, and then calls the listener's onLoadMoreData. The owner's adapter
 * must already be set, and the RecyclerView must use a LinearLayoutManager, because the cast fails
 * for any other layout manager.
 */
package com.app.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.legion.adapter.LegionRefreshLoadMoreAdapter;

class RefreshLoadMoreRecyclerView$1 extends RecyclerView.OnScrollListener {
    /**
     * Records whether the most recent scroll moved content downward (positive dy).
     */
    boolean isSlidingToLast;
    final RefreshLoadMoreRecyclerView this$0;

    public RefreshLoadMoreRecyclerView$1(RefreshLoadMoreRecyclerView refreshLoadMoreRecyclerView) {
        this.this$0 = refreshLoadMoreRecyclerView;
        this.isSlidingToLast = false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (i == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
            // This fires if the list cannot scroll further down, or if the user was still
            // scrolling down. Setting refreshing to true blocks repeat triggers until
            // setHasMoreData or setRefreshing clears it.
            if (!this.this$0.refreshing && !this.this$0.noMoreData && (!recyclerView.canScrollVertically(1) || this.isSlidingToLast)) {
                // With no listener, no load starts, and the footer and flags stay unchanged.
                if (this.this$0.listener != null) {
                    LegionRefreshLoadMoreAdapter loadMoreAdapter = this.this$0.adapter;
                    loadMoreAdapter.loadMoreStatus = LegionRefreshLoadMoreAdapter.AdapterLoadMore.LOAD_MORE_LOAD;
                    loadMoreAdapter.notifyDataSetChanged();
                    loadMoreAdapter.innerAdapter.notifyDataSetChanged();
                    this.this$0.refreshing = true;
                    this.this$0.listener.onLoadMoreData();
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        this.isSlidingToLast = i2 > 0;
    }
}
