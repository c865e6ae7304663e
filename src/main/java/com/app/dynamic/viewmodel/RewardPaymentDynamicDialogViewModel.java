/*
 * ViewModel exposing a single NetworkLiveData, paymentData, created with the model and never
 * reassigned because the field is final.
 */
package com.app.dynamic.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class RewardPaymentDynamicDialogViewModel extends ViewModel {
    public final NetworkLiveData paymentData;

    public RewardPaymentDynamicDialogViewModel() {
        NetworkLiveData liveData = new NetworkLiveData();
        this.paymentData = liveData;
    }
}
