/*
 * Tracks the grid's scroll state for the fragment and starts load-more when scrolling stops at the
 * end position reported by RendaBexUtils. It also tells the fragment whether a delayed refresh
 * should be scheduled.
 */
package com.app.user.patry;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.user.patry.adapter.LabelSubPartyCommonAdapter;
import com.app.homepage.presenter.HomePageDataMgr;

final class LabelSubPartyScrollListener extends RecyclerView.OnScrollListener {
    final LabelSubPartyCommonFragment fragment;

    public LabelSubPartyScrollListener(LabelSubPartyCommonFragment labelSubPartyCommonFragment) {
        this.fragment = labelSubPartyCommonFragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // Stored so onDelayedRefresh can pass the latest scroll state to its exposure reports.
        this.fragment.scrollState = i;
        // This cast relies on onCreateView having installed a GridLayoutManager.
        if (i == RecyclerView.SCROLL_STATE_IDLE && ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == RendaBexUtils.remainingItemCount(recyclerView, 1)) {
            // Load-more runs only when no request is in flight and the last page has not been
            // reached.
            if (!this.fragment.loading && this.fragment.hasMoreData) {
                LabelSubPartyCommonAdapter adapter = this.fragment.adapter;
                // Sets loadState to 0 and redraws before the request is sent. The fragment's
                // showContentView later sets it to 1.
                adapter.loadState = 0;
                adapter.notifyDataSetChanged();
                // Requests the current stored page index for this cache key with type 2, which
                // makes requestPage pass false to the repository.
                this.fragment.requestPage(HomePageDataMgr.getInstance().getPageIndex(this.fragment.buildCacheKey()), 2);
            }
        }
        if (i == RecyclerView.SCROLL_STATE_IDLE) {
            // Idle asks the fragment to schedule a refresh with true. Any moving state passes
            // false.
            this.fragment.scheduleRefresh(true);
        } else {
            this.fragment.scheduleRefresh(false);
        }
    }
}
