/*
 * Holds a single NetworkLiveData instance that a wish-list screen can observe through this
 * ViewModel.
 */
package com.torrovex.video.chat.presenter.wishlist.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class WishListViewModel extends ViewModel {

    public final NetworkLiveData wishListLiveData = new NetworkLiveData();
}
