/*
 * A LinearLayout wrapping a SwipeRefreshLayout and a RecyclerView that adds pull-to-refresh and
 * scroll-to-end loading. Swipe refresh is off until setRefreshEnabled(true). An inner scroll
 * listener starts load-more and sets refreshing. Callers end a load with setHasMoreData or
 * setRefreshing, which clear that flag. setAdapter must be called before loading can happen,
 * because the footer state lives in the wrapping LegionRefreshLoadMoreAdapter it creates.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.legion.adapter.LegionBaseRecyclerAdapter;
import com.app.legion.adapter.LegionRefreshLoadMoreAdapter;
import com.app.live.uicommon.R;

public class RefreshLoadMoreRecyclerView<T> extends LinearLayout {
    public LegionRefreshLoadMoreAdapter adapter;
    public OnRefreshAndLoadMoreListener listener;
    /**
     * When true, the scroll listener stops requesting more pages; set via setHasMoreData(false).
     */
    public boolean noMoreData = false;
    /**
     * Shared busy flag for both swipe refresh and load-more, so neither starts while the other is
     * in progress.
     */
    public boolean refreshing = false;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public interface OnRefreshAndLoadMoreListener {
        void onLoadMoreData();

        void onRefresh();
    }

    public RefreshLoadMoreRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.refresh_load_more_recycler_view_layout, this);
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        this.refreshLayout.setEnabled(false);
        this.refreshLayout.setOnRefreshListener(new FlyTextListenerAdapter(this));
        this.recyclerView.addOnScrollListener(new RefreshLoadMoreRecyclerView$1(this));
    }

    /**
     * This ends a load: it clears the busy flag, always shows the footer, and sets it to loading
     * or no-more. It throws if setAdapter has not been called.
     */
    public final void setHasMoreData(boolean z) {
        this.noMoreData = !z;
        this.refreshing = false;
        LegionRefreshLoadMoreAdapter loadMoreAdapter = this.adapter;
        loadMoreAdapter.showLoadMore = true;
        loadMoreAdapter.loadMoreStatus = z ? LegionRefreshLoadMoreAdapter.AdapterLoadMore.LOAD_MORE_LOAD
                : LegionRefreshLoadMoreAdapter.AdapterLoadMore.LOAD_MORE_NO_MORE;
        loadMoreAdapter.notifyDataSetChanged();
        loadMoreAdapter.innerAdapter.notifyDataSetChanged();
    }

    public void setAdapter(LegionBaseRecyclerAdapter<T> legionBaseRecyclerAdapter) {
        // Each call wraps the given adapter in a new footer adapter, which drops any footer state
        // from the previous one.
        this.adapter = new LegionRefreshLoadMoreAdapter(legionBaseRecyclerAdapter);
        this.recyclerView.setAdapter(this.adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener onRefreshAndLoadMoreListener) {
        this.listener = onRefreshAndLoadMoreListener;
    }

    public void setRefreshEnabled(boolean z) {
        this.refreshLayout.setEnabled(z);
    }

    public void setRefreshing(boolean z) {
        // This updates both the busy flag and the spinner, so a programmatic refresh also blocks
        // load-more.
        this.refreshing = z;
        this.refreshLayout.setRefreshing(z);
    }
}
