package com.torrovex.video.chat.presenter.wishlist;

import com.torrovex.video.chat.presenter.wishlist.view.WishListLayout;

/** Keeps the wish the panel pages to as the presenter's selected wish. */
public class WishSelectCallback implements WishListLayout.UICallback {
    private final WishListPresenter presenter;

    public WishSelectCallback(WishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelect(int position) {
        presenter.selectWish(position);
    }
}
