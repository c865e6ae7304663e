/*
 * Holds one network result live data that lasts as long as this view model.
 */
package com.torrovex.video.chat.presenter.contest.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class ThemeContestViewModel extends ViewModel {
    public final NetworkLiveData liveData = new NetworkLiveData<>();
}
