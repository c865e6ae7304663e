/*
 * A ViewModel holding one NetworkLiveData, so its value outlives configuration changes of its
 * owner.
 */
package com.torrovex.video.chat.presenter.nortalio.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class NortaLioViewModel extends ViewModel {
    public final NetworkLiveData nortaLioData = new NetworkLiveData<>();
}
