// Stand-in for the pull-to-refresh library's list: a ListView inside the pull-to-refresh layout.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    public interface OnListViewScrollListener {
        void onScrollStateChanged(AbsListView view, int scrollState);
        void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    private AbsListView.OnScrollListener scrollListener;
    private OnListViewScrollListener listScrollListener;
    private com.handmark.pulltorefresh.library.OnListViewScrollListener flingListener;
    private b upDownListener;
    private OnLastItemVisibleListener lastItemVisibleListener;
    private int lastFirstVisibleItem;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
    }

    @Override
    public View d(Context context, AttributeSet attrs) {
        ListView list = new ListView(context, attrs);
        list.setId(android.R.id.list);
        // the list's own first header, the frame that holds its pull loading row (gone here: the base shows it above):
        // the callers count it (TopContributionFragment, VideoRecentFra: getItem(i - 2) under one header of their own)
        list.addHeaderView(new android.widget.FrameLayout(context), null, false);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) scrollListener.onScrollStateChanged(view, scrollState);
                if (listScrollListener != null) listScrollListener.onScrollStateChanged(view, scrollState);
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (flingListener != null) flingListener.a();
                    if (upDownListener != null) upDownListener.onScrollIdle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (scrollListener != null) scrollListener.onScroll(view, first, visible, total);
                if (listScrollListener != null) listScrollListener.onScroll(view, first, visible, total);
                if (upDownListener != null && first != lastFirstVisibleItem) {
                    upDownListener.onScrollUpDownChanged(first, lastFirstVisibleItem, first < lastFirstVisibleItem);
                }
                lastFirstVisibleItem = first;
                // This stub calls the last-item listener on every scroll callback while first +
                // visible reaches total (e.g. first 8, visible 2, total 10), so one fling can call
                // it many times; the library calls it once, when scrolling comes to rest with the
                // end in view.
                if (lastItemVisibleListener != null && total > 0 && first + visible >= total) {
                    lastItemVisibleListener.onLastItemVisible();
                }
            }
        });
        return list;
    }

    /** The first row shows while the list stands at its first header or the row under it (the 0-high frame may be passed over). */
    @Override
    public boolean f() {
        ListView list = getRefreshableView();
        return list.getChildCount() == 0 || list.getFirstVisiblePosition() <= 1 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnListViewScrollListener(OnListViewScrollListener listener) {
        listScrollListener = listener;
    }

    public void setOnListViewScrollListener(com.handmark.pulltorefresh.library.OnListViewScrollListener listener) {
        flingListener = listener;
    }

    public void setOnListViewScrollListener(b listener) {
        upDownListener = listener;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        lastItemVisibleListener = listener;
    }
}
