/*
 * Passes wish-list network results from the view model's live data into the presenter. A result is
 * applied, as source state 1, only when its index is 1, its payload is a List, and the presenter's
 * wishState is not 2.
 */
package com.torrovex.video.chat.presenter.wishlist;

import androidx.lifecycle.Observer;

import app.logging3.ParseState;

import java.util.List;

public final class WishDataObserver implements Observer {
    public final WishListPresenter presenter;

    public WishDataObserver(WishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        ParseState parseState = (ParseState) obj;
        if (parseState.index == 1) {
            Object object = parseState.payload;
            // A non-list payload is dropped, and so is a result arriving while wishState is 2; the
            // current wishes are then left untouched.
            if ((object instanceof List) && presenter.wishState != 2) {
                presenter.refreshWishes(1, (List) object);
            }
        }
    }
}
