package com.torrovex.video.chat.presenter.wishlist;

import android.view.View;

/** A tap on the wish list panel opens the wish list page. */
public class WishClickListener implements View.OnClickListener {
    private final WishListPresenter presenter;

    public WishClickListener(WishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.showWishDialog();
    }
}
