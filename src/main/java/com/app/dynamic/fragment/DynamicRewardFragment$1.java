/*
 * Scroll listener tied to one DynamicRewardFragment, whose paging fields it reads and changes
 * directly before asking that fragment's view model for the next batch.
 */
package com.app.dynamic.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page once the list can no longer scroll down.
 */
class DynamicRewardFragment$1 extends RecyclerView.OnScrollListener {
    final DynamicRewardFragment this$0;

    public DynamicRewardFragment$1(DynamicRewardFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // canScrollVertically(1) is false at the bottom edge; the loading flag blocks a second
        // request while one is pending, and paging stops once 100 rows are held.
        if (!this.this$0.recyclerView.canScrollVertically(1) && !this.this$0.loading && this.this$0.hasMore && this.this$0.list.size() < 100) {
            this.this$0.page++;
            this.this$0.loading = true;
            if (this.this$0.viewModel != null) {
                // lastId serves as the cursor for this request.
                this.this$0.viewModel.loadRewardList(this.this$0.targetUid, this.this$0.lastId);
            }
        }
    }
}
