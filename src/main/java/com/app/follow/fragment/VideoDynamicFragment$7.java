/*
 * Scroll listener whose reportData hook, after the base class's handling, posts a
 * VideoDynamicFragment$8 report 50 ms later when the fragment's reportEnabled is set. Its own
 * onLoadMore does nothing, because paging is driven by VideoDynamicFragment$6.
 */
package com.app.follow.fragment;

import com.app.follow.impl.LoadMoreListener;

class VideoDynamicFragment$7 extends LoadMoreListener {
    final VideoDynamicFragment owner;

    public VideoDynamicFragment$7(VideoDynamicFragment owner) {
        this.owner = owner;
    }

    @Override
    public void reportData(final int hideTime) {
        super.reportData(hideTime);
        if (owner.reportEnabled == false) return;
        owner.mainHandler.postDelayed(new VideoDynamicFragment$8(owner), 50);
    }

    @Override
    public void onLoadMore() {

    }
}
