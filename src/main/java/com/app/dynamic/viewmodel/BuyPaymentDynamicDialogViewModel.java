/*
 * ViewModel holding two independent NetworkLiveData streams, one named for payment data and one
 * for order data, each created once with the model.
 */
package com.app.dynamic.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class BuyPaymentDynamicDialogViewModel extends ViewModel {
    public final NetworkLiveData paymentData;
    public final NetworkLiveData orderData;

    public BuyPaymentDynamicDialogViewModel() {
        NetworkLiveData liveData = new NetworkLiveData();
        this.paymentData = liveData;
        liveData = new NetworkLiveData();
        this.orderData = liveData;
    }
}
