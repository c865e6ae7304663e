/*
 * Pairs an event LiveData and a network result holder with a page counter that starts at 1.
 */
package com.app.legion.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.network.NetworkLiveData;

public class LegionPreparationViewModel extends LegionBaseViewModel {

    public final MutableLiveData listEvent = new MutableLiveData<>();
    public final NetworkLiveData listResult = new NetworkLiveData<>();
    public int pageIndex = 1;

}
