/*
 * Sends three card requests through HttpClient and binds each one's response to its own
 * NetworkLiveData field for observers to read. Card info and card record both use
 * MultiTypeResponseMessage with the inner and outer scene strings and differ only by type code 19
 * or 20. Card config uses NorviLorInfoRequest with no arguments.
 */
package com.torrovex.video.chat.presenter.norvilor.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.common.http.HttpClient;
import com.app.network.NetworkLiveData;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import app.http.response.MultiTypeResponseMessage;
import app.norvilor.NorviLorInfoRequest;

public class NorviLorViewModel extends ViewModel {

    /**
     * Each of the three request methods binds exactly one of these fields, so results for info,
     * record and config stay apart.
     */
    public final NetworkLiveData cardInfoLiveData = new NetworkLiveData<>();
    public final NetworkLiveData cardRecordLiveData = new NetworkLiveData<>();
    public final NetworkLiveData cardConfigLiveData = new NetworkLiveData<>();



    public final void requestCardInfo(String innerScene, String outerScene) {
        SessionManager$BaseSessionHttpMsg2 responseMessage = new MultiTypeResponseMessage(innerScene, outerScene, 19);
        responseMessage.setNetworkLiveData(cardInfoLiveData);

        // The instance lookup's result is discarded, and the request goes out through the static
        // send below.
        HttpClient.getInstance().getClass();
        com.app.common.http.HttpClient.send(responseMessage);
    }

    public final void requestCardRecord(String innerScene, String outerScene) {

        SessionManager$BaseSessionHttpMsg2 responseMessage = new MultiTypeResponseMessage(innerScene, outerScene, 20);
        responseMessage.setNetworkLiveData(cardRecordLiveData);

        HttpClient.getInstance().getClass();
        com.app.common.http.HttpClient.send(responseMessage);
    }

    public final void requestCardConfig() {
        SessionManager$BaseSessionHttpMsg2 cardConfigRequest = new NorviLorInfoRequest();
        cardConfigRequest.setNetworkLiveData(cardConfigLiveData);

        HttpClient.getInstance().getClass();
        com.app.common.http.HttpClient.send(cardConfigRequest);
    }

}
