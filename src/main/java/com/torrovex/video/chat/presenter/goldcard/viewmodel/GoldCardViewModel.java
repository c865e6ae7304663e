/*
 * Keeps one network-backed live data holder for gold card data, created once with the view model.
 */
package com.torrovex.video.chat.presenter.goldcard.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class GoldCardViewModel extends ViewModel {
    public final NetworkLiveData goldCardData;

    public GoldCardViewModel() {
        this.goldCardData = new NetworkLiveData<>();
    }
}
