/*
 * ViewModel that requests one page of a dynamic's reward list and publishes the response through
 * rewardListData for observers.
 */
package com.app.dynamic.viewmodel;

import app.dynamic.request.ApiRequestMessage;

import androidx.lifecycle.ViewModel;

import com.app.common.http.HttpClient;
import com.app.network.NetworkLiveData;

public class DynamicRewardListViewModel extends ViewModel {
    public final NetworkLiveData rewardListData;

    public DynamicRewardListViewModel() {
        NetworkLiveData liveData = new NetworkLiveData();
        this.rewardListData = liveData;
    }

    public final void loadRewardList(String dynamicId, String page) {
        ApiRequestMessage request = new ApiRequestMessage(true, 0);
        request.secondValue = page;
        request.firstValue = dynamicId;
        request.addSignature();
        // The live data is attached before sending, so the response is delivered to
        // rewardListData's observers.
        request.setNetworkLiveData(rewardListData);
        HttpClient.getInstance();
        HttpClient.send(request);
    }
}
