/*
 * Scroll listener for the fragment's two-column staggered grid: when scrolling stops with the last
 * item visible in a column, it asks the fragment for the next page if more data exists.
 */
package com.app.record.game;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

class GoldGameListFragment$1 extends RecyclerView.OnScrollListener {
    final /* synthetic */ GoldGameListFragment this$0;

    public GoldGameListFragment$1(GoldGameListFragment goldGameListFragment) {
        this.this$0 = goldGameListFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        if (i == RecyclerView.SCROLL_STATE_IDLE) {
            // Load the next page once the last item of a column is visible.
            int[] iArr = new int[2];
            ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(iArr);
            i = recyclerView.getLayoutManager().getItemCount();
            // The count check binds only to the first column; for example, with 10 items a load
            // starts when either column's last visible position is 9.
            if ((i > 0 && iArr[0] == i - 1) || iArr[1] == i - 1) {
                if (this.this$0.hasMoreData) {
                    // spanCount goes back to 0, the value onCreateView starts with, and the list
                    // is redrawn before the request; showContentView later sets it to 1.
                    this.this$0.adapter.spanCount = 0;
                    this.this$0.adapter.notifyDataSetChanged();
                    this.this$0.loadGames(false);
                }
            }
        }
    }
}
