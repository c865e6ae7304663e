/*
 * Main-thread handler for one list response, carrying the result code and payload received by
 * VideoDynamicFragment$5. On a refresh it first empties the list and cache, then either fills them
 * from the first page plus a LoadMore footer or shows the empty layout. On a page load it inserts
 * the new page before the footer. It always sets the footer status to 1 and clears both in-flight
 * flags, and after a refresh it schedules an exposure report.
 */
package com.app.follow.fragment;

import android.view.View;

import com.app.dynamic.view.utils.LoadMoreBinder;
import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.follow.DynamicListCache;
import com.app.follow.message.MyDynamicMessage$Result;

import java.util.LinkedList;
import java.util.List;

class VideoDynamicFragment$5$1 implements Runnable {
    final int result;
    final Object objParam;

    final VideoDynamicFragment$5 parent;

    public VideoDynamicFragment$5$1(VideoDynamicFragment$5 parent, int result, Object objParam) {
        this.parent = parent;
        this.result = result;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        parent.owner.refreshLayout.setRefreshing(false);
        // The list is cleared before the result is checked, so a failed refresh leaves it empty
        // rather than showing the old rows.
        if (parent.owner.refreshing) {
            parent.owner.clearData();
            parent.owner.lastId = "";
            parent.owner.hasMore = 0;
        }
        // Only result 1 with a MyDynamicMessage$Result payload counts as success, and the paging
        // cursor and hasMore flag are taken from that payload.
        if (result == 1 && objParam instanceof MyDynamicMessage$Result) {
            MyDynamicMessage$Result data = (MyDynamicMessage$Result) objParam;
            parent.owner.lastId = data.last_id;
            parent.owner.hasMore = data.hasMore;
            List list = data.data;

            if (parent.owner.refreshing) {
                if (list.size() > 0) {
                    LinkedList tmpList = parent.owner.items;

                    DynamicListCache.getInstance().addDynamics(list);
                    tmpList.addAll(list);

                    parent.owner.items.add(new LoadMoreProvider.LoadMore());
                    parent.owner.emptyLayout.setVisibility(View.GONE);

                } else {
                    parent.owner.emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // A page is merged only into a non-empty list, because the insert index below
                // assumes a footer sits in the last slot.
                if (parent.owner.items.size() > 0 && list.size() > 0) {
                    LinkedList tmpList = parent.owner.items;
                    // 插入到加载更多项之前
                    int index = tmpList.size() - 1;
                    // The index is size minus one, the footer's slot; for example, with 10 beans
                    // plus the footer (size 11), the page goes in at 10 and the footer stays last.
                    DynamicListCache.getInstance().addDynamics(list);
                    tmpList.addAll(index, list);
                }
            }
            parent.owner.adapter.notifyDataSetChanged();

        } else {
            // On failure, the empty layout appears only when nothing is shown, so a failed page
            // load keeps the existing rows.
            if (parent.owner.items == null || parent.owner.items.size() == 0) {
                parent.owner.emptyLayout.setVisibility(View.VISIBLE);
            }
        }

        LoadMoreBinder loadMoreProvider = parent.owner.loadMoreProvider;
        if (loadMoreProvider != null) {
            loadMoreProvider.setStatus(1);
        }
        // refreshing is read here before it is cleared below, so the exposure report is posted
        // only after refreshes.
        if (parent.owner.refreshing) {
            parent.owner.postReportDelayed();
        }
        parent.owner.loading = false;
        parent.owner.refreshing = false;
    }
}
