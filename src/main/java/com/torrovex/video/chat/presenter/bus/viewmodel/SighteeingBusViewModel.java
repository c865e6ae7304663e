package com.torrovex.video.chat.presenter.bus.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class SighteeingBusViewModel extends ViewModel {

    public final NetworkLiveData listLiveData = new NetworkLiveData<>();
    public final NetworkLiveData detailLiveData = new NetworkLiveData<>();
    public final NetworkLiveData statusLiveData = new NetworkLiveData<>();
    public final NetworkLiveData actionLiveData = new NetworkLiveData<>();
    /** Answers to leaving the bus when the room closes before the ride starts. */
    public final NetworkLiveData unboardLiveData = new NetworkLiveData<>();
}
