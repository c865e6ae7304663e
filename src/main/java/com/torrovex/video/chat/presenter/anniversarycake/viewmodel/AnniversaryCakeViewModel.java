/*
 * Holds two network result streams, one for cake data and one for bonus data.
 */
package com.torrovex.video.chat.presenter.anniversarycake.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class AnniversaryCakeViewModel extends ViewModel {
    public final NetworkLiveData cakeLiveData = new NetworkLiveData();
    public final NetworkLiveData bonusLiveData = new NetworkLiveData();

}
