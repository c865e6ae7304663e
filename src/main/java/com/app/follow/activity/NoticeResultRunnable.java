/*
 * Applies one page of notices on the UI thread: it clears the loading flag, stores the paging
 * cursor, appends the rows, and then either refreshes the list or shows the empty view.
 */
package com.app.follow.activity;

import android.view.View;

import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.follow.message.NoticeMessage$Result;

import java.util.List;

class NoticeResultRunnable implements Runnable {
    final NoticeResultCallback callback;
    final int code;
    final Object data;

    public NoticeResultRunnable(NoticeResultCallback noticeResultCallback, int code, Object data) {
        this.callback = noticeResultCallback;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        // Cleared first so a later scroll can page again even when this request failed.
        callback.activity.loading = false;
        if (code == 1 && data instanceof NoticeMessage$Result){
            List list = ((NoticeMessage$Result) data).data;
            callback.activity.lastId = ((NoticeMessage$Result) data).last_id;
            callback.activity.hasMore = ((NoticeMessage$Result) data).hasMore;
            // The first page adds its rows plus one LoadMore marker. Later pages go in just before
            // the marker: 10 notices plus the marker (size 11) take 5 new rows at index 10, which
            // leaves the marker at index 15.
            if (callback.activity.notices.size() == 0 && list.size() > 0){
                callback.activity.notices.addAll(list);
                callback.activity.notices.add(new LoadMoreProvider.LoadMore());
            } else {
                if (callback.activity.notices.size() > 0){
                    // keep the trailing load-more item at the end
                    callback.activity.notices.addAll(callback.activity.notices.size()-1,list);
                }
            }
        }
        callback.activity.hideLoadingDialog();
        // A failed or empty first page leaves the list empty, which hides the list and shows the
        // empty layout. Otherwise the load-more row is set to STATUS_END and the whole list is
        // redrawn.
        if (callback.activity.notices.size() == 0){
            callback.activity.emptyLayout.setVisibility(View.VISIBLE);
            callback.activity.recyclerView.setVisibility(View.GONE);
        } else {
            callback.activity.loadMoreProvider.setStatus(LoadMoreProvider.LoadMore.STATUS_END);
            callback.activity.adapter.notifyDataSetChanged();
        }
    }
}
