package com.app.game.garritia.viewmodel;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.app.common.http.HttpClient;
import com.app.network.NetworkLiveData;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import com.app.game.pk.rendabex.net.GameHttpMessage;
import garritia.factory.GarriTiaMapper;

public class GarriTiaViewModel extends ViewModel {

    public final NetworkLiveData requestData = new NetworkLiveData();
    public final NetworkLiveData spinResult = new NetworkLiveData();
    public final NetworkLiveData configRequest = new NetworkLiveData();

    public final LiveData turnplateData = Transformations.switchMap(requestData, new GarriTiaMapper(9));
    private final LiveData prizeData = Transformations.switchMap(spinResult, new GarriTiaMapper(20));
    public final LiveData contentData = Transformations.map(configRequest, new GarriTiaMapper(21));

    public final LiveData prizeLiveData = Transformations.map(prizeData, new GarriTiaMapper(22));
    public final LiveData dataLiveData = Transformations.map(turnplateData, new GarriTiaMapper(23));

    public final LiveData ruleData = Transformations.map(turnplateData, new GarriTiaMapper(10));
    public final LiveData timeData = Transformations.map(turnplateData, new GarriTiaMapper(11));
    public final LiveData countData = Transformations.map(turnplateData, new GarriTiaMapper(12));
    public final LiveData statusData = Transformations.map(turnplateData, new GarriTiaMapper(13));
    public final LiveData bannerData = Transformations.map(turnplateData, new GarriTiaMapper(14));
    public final LiveData listData = Transformations.map(turnplateData, new GarriTiaMapper(15));
    public final MutableLiveData drawStatus = (MutableLiveData) Transformations.map(turnplateData, new GarriTiaMapper(16));
    public final MutableLiveData drawResult = (MutableLiveData) Transformations.map(turnplateData, new GarriTiaMapper(17));
    public final MutableLiveData configState = (MutableLiveData) Transformations.map(contentData, new GarriTiaMapper(18));
    public final MutableLiveData tipText = (MutableLiveData) Transformations.map(turnplateData, new GarriTiaMapper(19));

    public final MutableLiveData spinning = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData canSpin = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData showDialog = new MutableLiveData(Boolean.FALSE);

    public GarriTiaViewModel() {
        new ObservableInt();
    }

    public final void requestSpin(String userId, String mask) {
        String uid = AccountManager2.INSTANCE.getUserId();

        if (uid == null) {
            uid = "";
        }

        if (userId == null) {
            userId = "";
        }

        if (mask == null) {
            mask = "";
        }

        SessionManager$BaseSessionHttpMsg2 message = new GameHttpMessage(uid, userId, mask, "", 7);
        message.setNetworkLiveData(com.azure.core.util.a_2.b_3 = requestData);

        HttpClient.getInstance();
        HttpClient.send(message);
    }
}
