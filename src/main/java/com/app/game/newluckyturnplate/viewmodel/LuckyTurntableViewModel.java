/*
 * Builds the turntable's network requests and sends each response to its own NetworkLiveData, so
 * observers of spins and claims react separately. requestSpinWithInfo and requestClaim read the
 * current user id from AccountManager2 and turn null arguments into empty strings before building
 * their messages. Each method binds a live data to the message before passing it to HttpClient, so
 * a response always has a target. The prizeGroup flag chooses between two shared text constants.
 */
package com.app.game.newluckyturnplate.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.network.NetworkLiveData;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import com.app.game.pk.rendabex.net.GameHttpMessage;
import lottery.LotteryClaimMessage;
import app.http.response.MultiTypeResponseMessage;

public class LuckyTurntableViewModel extends ViewModel {

    // 常量定义
    public static final String DEFAULT_TEXT = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String ALTERNATE_TEXT = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Receives results of requestSpinWithInfo; lotteryInfoLiveData receives requestClaim results
     * and sendLiveData receives requestSpin results.
     */
    public final NetworkLiveData spinLiveData = new NetworkLiveData();
    public final NetworkLiveData lotteryInfoLiveData = new NetworkLiveData();
    public final NetworkLiveData actionLiveData = new NetworkLiveData();
    public final NetworkLiveData sendLiveData = new NetworkLiveData();

    public final ObservableField turntableTitle = new ObservableField();
    public final ObservableField turntableSubtitle = new ObservableField();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public final void requestSpinWithInfo(String userId, String ownerId, boolean prizeGroup) {
        String currentUserId = AccountManager2.instance.getCurrentUserId();
        String text = prizeGroup ? ALTERNATE_TEXT : DEFAULT_TEXT;
        // Every string goes through a null check, so the message never holds null; if
        // getCurrentUserId returns null, an empty current-user id is sent.
        SessionManager$BaseSessionHttpMsg2 msg = new GameHttpMessage(currentUserId == null ? "" : currentUserId,
                userId == null ? "" : userId, ownerId == null ? "" : ownerId, text == null ? "" : text, 7);
        msg.setNetworkLiveData(spinLiveData);
        HttpClient.getInstance().sendRequest(msg);
    }

    public final void requestSpin(String roomId, boolean prizeGroup){
        // Unlike the other two requests, roomId is passed on without a null check, so a null room
        // id reaches the message unchanged.
        MultiTypeResponseMessage message = new MultiTypeResponseMessage(true, 5);
        message.primaryValue = roomId;
        message.secondaryValue = prizeGroup?ALTERNATE_TEXT:DEFAULT_TEXT;
        message.setNetworkLiveData(this.sendLiveData);
        HttpClient.getInstance().sendRequest(message);

    }


    public final void requestClaim(String roomId, String param) {
        String currentUserId = AccountManager2.instance.getCurrentUserId();
        // The argument is reassigned here so the later constructor call can use roomId directly,
        // while currentUserId and param are guarded inline.
        roomId = roomId == null ? "" : roomId;
        SessionManager$BaseSessionHttpMsg2 msg;

        msg=  new  LotteryClaimMessage(currentUserId == null ? "" : currentUserId, roomId, param == null ? "" : param);
        msg.setNetworkLiveData(lotteryInfoLiveData);
        HttpClient.getInstance().sendRequest(msg);
    }
}
