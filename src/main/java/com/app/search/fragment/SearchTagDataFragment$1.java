/*
 * Scroll listener for the tag video grid. It tells the fragment through scheduleRefresh whether
 * scrolling has come to rest. On a real vertical scroll near the bottom, while the last answer
 * reported more data, it resets the adapter's currentPage, redraws the adapter and asks for the
 * next page without refreshing.
 */
package com.app.search.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.app.search.adapter.SearchVideoAdapter;
import com.app.util.RecyclerViewUtil;

class SearchTagDataFragment$1 extends RecyclerView.OnScrollListener {
    final SearchTagDataFragment fragment;

    public SearchTagDataFragment$1(SearchTagDataFragment searchTagDataFragment) {
        this.fragment = searchTagDataFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Idle passes true, and every other scroll state passes false.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            this.fragment.scheduleRefresh(true);
        } else {
            this.fragment.scheduleRefresh(false);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // loads the next page while more data is available
        if (this.fragment.hasMoreData && RecyclerViewUtil.isNearBottom(this.fragment.recyclerView) && dy != 0) {
            SearchVideoAdapter searchVideoAdapter = this.fragment.videoAdapter;
            searchVideoAdapter.currentPage = 0;
            searchVideoAdapter.notifyDataSetChanged();
            // dy != 0 skips layout passes that report no movement; loadVideos(false) keeps
            // pageIndex, so the page after the last loaded one is requested.
            this.fragment.loadVideos(false);
        }
    }
}
