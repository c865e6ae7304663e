/*
 * Applies one page-load result to the feed on the main thread. A refresh first resets paging state
 * and clears the items. On success the returned dynamics are appended before a single trailing
 * LoadMore item, and hasMore and lastId are stored for the next page; the header is bound when the
 * first dynamic comes from the page's publisher. On failure the empty view appears only if no
 * items remain. isLoadingMore and isRefreshing are both cleared at the end, so the scroll listener
 * can ask for another page.
 */
package com.app.follow.fragment;

import android.view.View;

import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.follow.bean.DynamicBean;
import com.app.follow.message.MyDynamicMessage;
import com.app.follow.message.MyDynamicMessage$Result;

class MomentsFragment$12$1 implements Runnable {
    final MomentsFragment$12 parentListener;
    final int result;
    final Object objParam;

    public MomentsFragment$12$1(MomentsFragment$12 parent, int resultCode, Object resultObject) {
        this.parentListener = parent;
        this.result = resultCode;
        this.objParam = resultObject;
    }

    @Override
    public void run() {
        // Cleared first so a failed load does not block the next loadMore attempt.
        parentListener.momentsFragment.isLoadingMore = false;
        if (parentListener.momentsFragment.isRefreshing) {
            parentListener.momentsFragment.hasMore = 0;
            parentListener.momentsFragment.lastId = "";
            // Clearing happens before the result is checked, so a failed refresh leaves the list
            // empty and shows the empty view.
            parentListener.momentsFragment.items.clear();
        }
        parentListener.momentsFragment.refreshLayout.setRefreshing(false);
        parentListener.momentsFragment.hideLoading();
        if (this.result == 1) {
            MyDynamicMessage$Result result = (MyDynamicMessage$Result) this.objParam;

            parentListener.momentsFragment.dynamicList = result.data;
            if (parentListener.momentsFragment.isRefreshing) {
                // Exposure is reported here only for the first page of a refresh; later pages are
                // reported through the scroll listener's reportData.
                parentListener.momentsFragment.reportExposure(parentListener.momentsFragment.dynamicList);
            }
            parentListener.momentsFragment.hasMore = result.hasMore;
            parentListener.momentsFragment.lastId = result.last_id;
            if ((parentListener.momentsFragment.dynamicList != null) && (parentListener.momentsFragment.dynamicList.size() > 0)) {
                // replace the trailing load-more item after appending the new page
                if (parentListener.momentsFragment.items.size() > 0) {
                    parentListener.momentsFragment.items.remove(parentListener.momentsFragment.items.size() - 1);
                }
                parentListener.momentsFragment.items.addAll(parentListener.momentsFragment.dynamicList);
                parentListener.momentsFragment.items.add(new LoadMoreProvider.LoadMore());
            }
            // The list is shown and the empty view hidden first, then the empty view comes back if
            // nothing was added, for example after a successful refresh that returned zero
            // dynamics.
            parentListener.momentsFragment.recyclerView.setVisibility(View.VISIBLE);
            MomentsFragment.setEmptyVisibility(parentListener.momentsFragment, View.GONE);
            parentListener.momentsFragment.dynamicList.size();
            if (parentListener.momentsFragment.items.size() == 0) {
                MomentsFragment.setEmptyVisibility(parentListener.momentsFragment, View.VISIBLE);
            } else {
                // The publisher check looks only at the first dynamic of the page just received.
                DynamicBean dynamicBean = (DynamicBean) parentListener.momentsFragment.dynamicList.get(0);
                boolean isMomentPublisher = MomentsFragment.isMomentPublisher(dynamicBean, parentListener.momentsFragment.type);
                parentListener.momentsFragment.updatePublisherState(isMomentPublisher);
                if (isMomentPublisher) {
                    MomentsFragment.bindHeader(parentListener.momentsFragment, dynamicBean);
                }
                parentListener.momentsFragment.loadMoreBinder.setStatus(LoadMoreProvider.LoadMore.STATUS_END);

                parentListener.momentsFragment.adapter.notifyDataSetChanged();
            }
        } else if ((parentListener.momentsFragment.items == null) || (parentListener.momentsFragment.items.size() == 0)) {
            MomentsFragment.setEmptyVisibility(parentListener.momentsFragment, View.VISIBLE);
        } else {
            parentListener.momentsFragment.loadMoreBinder.setStatus(LoadMoreProvider.LoadMore.STATUS_END);
        }
        parentListener.momentsFragment.adapter.notifyDataSetChanged();
        parentListener.momentsFragment.isRefreshing = false;
    }
}
