/*
 * Requests ranking data over HTTP and exposes the results as NetworkLiveData. requestRank builds a
 * signed message carrying the show id and user id and sends it through the shared HttpClient
 * instance.
 */
package com.torrovex.video.chat.presenter.obsrank.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.common.http.HttpClient;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.network.NetworkLiveData;

public class ObsRankViewModel extends ViewModel {

    public final NetworkLiveData rankLiveData;
    public final NetworkLiveData rankNetworkData;

    {
        rankLiveData = new NetworkLiveData();
        rankNetworkData = new NetworkLiveData();
    }

    static {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    public final void requestRank(String liveShowId, String userId) {
        MultiTypeHttpMessage request = new MultiTypeHttpMessage(true, 26);

        request.firstValue = liveShowId;

        request.secondValue = userId;
        request.addSignature();
        // The response to this request is delivered into rankLiveData; rankNetworkData is not
        // touched here.
        request.setNetworkLiveData(this.rankLiveData);
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.sendRequest(request);
    }
}
