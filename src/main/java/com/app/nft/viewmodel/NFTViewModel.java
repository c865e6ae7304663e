/*
 * Holds five NetworkLiveData fields for screens to observe. The one method attaches nftInfoData to
 * an NftInfoRequest and sends it through HttpManager.
 */
package com.app.nft.viewmodel;

import nftapi.NftInfoRequest;

import androidx.lifecycle.ViewModel;

import com.app.common.http.HttpManager;
import com.app.network.NetworkLiveData;
import com.app.user.account.RequestBase;

import nftdata.NftResponse;

public class NFTViewModel extends ViewModel {

    public NetworkLiveData<NftResponse> nftInfoData = new NetworkLiveData<>();
    public NetworkLiveData<NftResponse> nftListData = new NetworkLiveData<>();
    public NetworkLiveData<NftResponse> walletData = new NetworkLiveData<>();
    public NetworkLiveData<NftResponse> avatarSetData = new NetworkLiveData<>();
    public NetworkLiveData<NftResponse> unbindData = new NetworkLiveData<>();

    public void queryNftInfo(String nftId){
        RequestBase.Request request = new NftInfoRequest(nftId);
        // Attaching the LiveData to the request is what routes the response into nftInfoData for
        // observers.
        request.liveData = nftInfoData;
        HttpManager.getInstance().send(request);
    }

}
