/*
 * Exposes one NetworkLiveData, checkResult, for observers of a request's outcome.
 */
package com.app.legion.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class LegionBoxCheckViewModel extends ViewModel {
    public final NetworkLiveData checkResult = new NetworkLiveData<>();
}
