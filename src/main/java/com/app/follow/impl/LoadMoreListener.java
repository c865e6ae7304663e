package com.app.follow.impl;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll listener of a paged list: when the list comes to rest it reports what is shown and
 * asks for the next page once the last item is shown.
 */
public abstract class LoadMoreListener extends RecyclerView.OnScrollListener {

    public abstract void onLoadMore();

    /** The list came to rest with the item at this position shown first; a list that reports its shown items overrides it. */
    public void reportData(int position) {
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int[] range = VideoLoadMoreListener.visibleRange(recyclerView);
        if (range == null) {
            return;
        }
        reportData(range[0]);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && range[1] >= adapter.getItemCount() - 1) {
            onLoadMore();
        }
    }
}
