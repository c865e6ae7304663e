/*
 * Four network result holders for detail, follow, join and rank, a following flag that starts
 * false, and a page counter that starts at 1; no request is sent from here.
 */
package com.app.legion.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.app.network.NetworkLiveData;

public class LegionRanksItemViewModel extends LegionBaseViewModel {

    public final NetworkLiveData detailResult = new NetworkLiveData<>();
    public final NetworkLiveData followResult = new NetworkLiveData<>();
    public final NetworkLiveData joinResult = new NetworkLiveData<>();
    public final NetworkLiveData rankResult = new NetworkLiveData<>();
    public final ObservableBoolean followingVisible = new ObservableBoolean(false);
    public int pageIndex = 1;

}
