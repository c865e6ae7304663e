/*
 * Asks DynamicNoticeActivity for the next notice page when the list reaches its end, first setting
 * the load-more row to STATUS_NORMAL.
 */
package com.app.follow.activity;

import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.live.view.OnLoadMoreListListener;

class NoticeScrollListener extends OnLoadMoreListListener {
    final DynamicNoticeActivity activity;

    public NoticeScrollListener(DynamicNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Skips while a request is in flight, and also unless the last result set hasMore to
        // exactly 1.
        if (activity.loading || activity.hasMore != 1) {
            return;
        }
        activity.loadMoreProvider.setStatus(LoadMoreProvider.LoadMore.STATUS_NORMAL);
        activity.loadNotices(activity.lastId);
    }
}
