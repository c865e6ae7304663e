/*
 * Load-more scroll listener for the top-gift list: each trigger advances the owner's page by one,
 * then requests that page.
 */
package com.app.live.activity.fragment;

import com.app.live.view.OnLoadMoreListListener;

class PrivatePayLiveTopGiftFragment$1 extends OnLoadMoreListListener {
    final PrivatePayLiveTopGiftFragment owner;

    public PrivatePayLiveTopGiftFragment$1(PrivatePayLiveTopGiftFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public void onLoadMore() {
        owner.page = owner.page + 1;
        owner.requestTopGifts();
    }
}
