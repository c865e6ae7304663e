/*
 * Exposes three NetworkLiveData fields, named for offer list, detail and result data, which
 * survive configuration changes along with this ViewModel.
 */
package com.torrovex.video.chat.presenter.rechargeoffers.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

public class RechargeOffersViewModel extends ViewModel {

    public final NetworkLiveData offerListData = new NetworkLiveData();
    public final NetworkLiveData offerDetailData = new NetworkLiveData();
    public final NetworkLiveData offerResultData = new NetworkLiveData();
}
