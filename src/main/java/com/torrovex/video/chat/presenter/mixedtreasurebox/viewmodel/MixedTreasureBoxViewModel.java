/*
 * Exposes two network live data holders to observers: one for box details and one for the result
 * of opening the box.
 */
package com.torrovex.video.chat.presenter.mixedtreasurebox.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class MixedTreasureBoxViewModel extends ViewModel {

    public final NetworkLiveData boxInfoLiveData =  new NetworkLiveData<>();
    public final NetworkLiveData openResultLiveData =  new NetworkLiveData<>();


}
