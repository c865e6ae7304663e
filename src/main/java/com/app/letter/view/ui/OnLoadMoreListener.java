/*
 * Scroll listener that sorts each onScrolled callback into one of four cases, checked in order: at
 * top, at bottom, moving up, moving down. Reaching the bottom calls the abstract onLoadMore.
 */
package com.app.letter.view.ui;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {

    public void onScrolledToBottom() {
        onLoadMore();
    }

    public void onScrolledToTop() {
    }

    public void onScrolledUp() {
    }

    public void onScrolledDown() {
    }

    public abstract void onLoadMore();

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // The top test wins. A list too short to scroll reports top on every callback and never
        // reaches onScrolledToBottom, so onLoadMore is not called for it. At the bottom,
        // onLoadMore runs on each callback, so implementations can see repeated calls.
        if (!recyclerView.canScrollVertically(-1)) {
            onScrolledToTop();
        }
        else if (!recyclerView.canScrollVertically(1)) {
            onScrolledToBottom();
        }
        else if (dy < 0) {
            onScrolledUp();
        }
        else if (dy > 0) {
            onScrolledDown();
        }
    }
}
