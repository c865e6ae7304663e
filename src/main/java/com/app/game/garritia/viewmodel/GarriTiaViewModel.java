/*
 * Turns one network reply into the LiveData a turnplate game page observes. requestSpin sends a
 * GameHttpMessage whose reply lands in requestData. turnplateInfo switches to the LiveData that a
 * GarriTiaMapper mapping derives from each reply, and the per-field LiveData below all map from
 * turnplateInfo, so one reply refreshes them together. spinResult and configRequest feed prizeData
 * and contentData the same way, and spinning, canSpin and showDialog are plain flags that start
 * false.
 */
package com.app.game.garritia.viewmodel;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.app.common.http.HttpClient;
import com.app.game.garritia.bean.GarriTiaInfo;
import com.app.game.garritia.bean.GarriTiaResultInfo;
import com.app.network.NetworkLiveData;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import com.app.game.pk.rendabex.net.GameHttpMessage;
import garritia.factory.GarriTiaMapper;
import kotlin.jvm.functions.Function1;

public class GarriTiaViewModel extends ViewModel {

    /**
     * Receives the reply to the request sent by requestSpin, because the message is bound to it
     * before sending.
     */
    public final NetworkLiveData requestData = new NetworkLiveData();
    public final NetworkLiveData spinResult = new NetworkLiveData();
    public final NetworkLiveData configRequest = new NetworkLiveData();

    /**
     * The number passed to liveDataMapping or mapping picks which GarriTiaMapper mapping is
     * applied. As Transformations derivations, each chain only computes while something observes
     * it.
     */
    public final LiveData turnplateInfo = Transformations.switchMap(requestData, liveDataMapping(9));
    public final LiveData prizeData = Transformations.switchMap(spinResult, liveDataMapping(20));
    public final LiveData contentData = Transformations.map(configRequest, mapping(21));

    public final LiveData prizeLiveData = Transformations.map(prizeData, mapping(22));
    public final LiveData dataLiveData = Transformations.map(turnplateInfo, mapping(23));

    public final LiveData ruleData = Transformations.map(turnplateInfo, mapping(10));
    public final LiveData timeData = Transformations.map(turnplateInfo, mapping(11));
    public final LiveData countData = Transformations.map(turnplateInfo, mapping(12));
    public final LiveData statusData = Transformations.map(turnplateInfo, mapping(13));
    public final LiveData bannerData = Transformations.map(turnplateInfo, mapping(14));
    public final LiveData listData = Transformations.map(turnplateInfo, mapping(15));
    public final LiveData rewardData = Transformations.map(turnplateInfo, mapping(17));
    /**
     * Built with the same mapping as statusData, so both carry equal values for each turnplateInfo
     * update.
     */
    public final MutableLiveData drawStatus = (MutableLiveData) Transformations.map(turnplateInfo, mapping(13));
    // a free draw is left: the page offers the free send button in place of the priced one
    public final MutableLiveData drawResult = (MutableLiveData) Transformations.map(turnplateInfo,
            (Function1<Object, Object>) info -> ((GarriTiaInfo) info).freeChance);
    // the draw's answer holds gifts: the reward tip shows
    public final MutableLiveData configState = (MutableLiveData) Transformations.map(contentData,
            (Function1<Object, Object>) result -> !((GarriTiaResultInfo) result).gifts.isEmpty());
    public final MutableLiveData tipText = (MutableLiveData) Transformations.map(turnplateInfo, mapping(19));

    public final MutableLiveData spinning = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData canSpin = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData showDialog = new MutableLiveData(Boolean.FALSE);

    public GarriTiaViewModel() {
        new ObservableInt();
    }

    /**
     * Null ids and mask become empty strings before the message is built, so the request carries
     * three non-null strings; the empty fourth argument and the 7 are passed as they stand.
     */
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
        message.setNetworkLiveData(requestData);

        HttpClient.getInstance();
        HttpClient.send(message);
    }

    /** One of GarriTiaMapper's value mappings, in the function form that Transformations.map takes. */
    private static Function1<Object, Object> mapping(int mode) {
        // A new mapper is made per call, so each derived LiveData gets its own GarriTiaMapper
        // instance.
        GarriTiaMapper mapper = new GarriTiaMapper(mode);
        return mapper::apply;
    }

    /** One of GarriTiaMapper's mappings to a live data, in the form that Transformations.switchMap takes. */
    private static Function1<Object, LiveData<Object>> liveDataMapping(int mode) {
        GarriTiaMapper mapper = new GarriTiaMapper(mode);
        // The mapper's result is cast without a check, so the mode given here must be one whose
        // result is a LiveData; otherwise the cast throws ClassCastException inside switchMap.
        return input -> (LiveData<Object>) mapper.apply(input);
    }
}
