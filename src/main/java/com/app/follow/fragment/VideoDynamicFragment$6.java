/*
 * Load-more listener: when OnLoadMoreListListener calls onLoadMore, it requests the next page only
 * if the last response reported hasMore 1, a cursor exists and no load is running. Before
 * requesting, it sets the footer status to 0.
 */
package com.app.follow.fragment;

import android.text.TextUtils;

import com.app.live.view.OnLoadMoreListListener;

class VideoDynamicFragment$6 extends OnLoadMoreListListener {
    final VideoDynamicFragment owner;

    public VideoDynamicFragment$6(VideoDynamicFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        if (owner.hasMore != 1 || TextUtils.isEmpty(owner.lastId) || owner.loading) {
            return;
        }
        owner.loadMoreProvider.setStatus(0);
        owner.requestData(owner.lastId);
    }
}
