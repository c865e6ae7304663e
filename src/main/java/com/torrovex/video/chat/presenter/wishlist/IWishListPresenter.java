/*
 * Wish list presenter type that adds no members to IViewPresenter.
 */
package com.torrovex.video.chat.presenter.wishlist;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IWishListPresenter extends IViewPresenter {

}
