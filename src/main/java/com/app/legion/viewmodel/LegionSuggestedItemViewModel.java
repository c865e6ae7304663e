/*
 * Four network result holders for join, detail, follow and apply, two flags for joined and applied
 * that start false, and a page counter that starts at 1; none of them is filled here.
 */
package com.app.legion.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.app.network.NetworkLiveData;

public class LegionSuggestedItemViewModel extends LegionBaseViewModel {

    public final NetworkLiveData joinResult = new NetworkLiveData<>();
    public final NetworkLiveData detailResult = new NetworkLiveData<>();
    public final NetworkLiveData followResult = new NetworkLiveData<>();
    public final NetworkLiveData applyResult = new NetworkLiveData<>();
    public final ObservableBoolean joinedVisible = new ObservableBoolean(false);
    public final ObservableBoolean appliedVisible = new ObservableBoolean(false);
    public int pageIndex = 1;

}
