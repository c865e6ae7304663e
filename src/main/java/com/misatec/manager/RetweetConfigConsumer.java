/*
 * Handles the video-config result fetched before a retweet chat call, then either sends a
 * ChatCallInitiateMsg or reports an error to the listener. Unlike InviteConfigConsumer, it has a
 * single mode and never shows a dialog. The result's language and payer feed a ChatCallHelper,
 * which goes with the listener and autoJoin into the request callback.
 */
package com.misatec.manager;

import android.content.Context;

import androidx.core.util.Consumer;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.util.FreeVideoCallDelegate$VideoConfigResult;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.net.ChatCallInitiateMsg;

import app.crypto9.StringCrypto;

public final class RetweetConfigConsumer implements Consumer {
    public final LMVideoCallInviteDelegate$IInviteRetweetChatCallListener listener;
    public final ChatCallUserInfo userInfo;
    public final Context context;
    public final int callType;
    /**
     * Passed unchanged to the request callback LMVideoCallInviteDelegate$2; nothing in this class
     * reads it.
     */
    public final boolean autoJoin;

    public RetweetConfigConsumer(LMVideoCallInviteDelegate$IInviteRetweetChatCallListener listener, ChatCallUserInfo userInfo, Context context, int callType, boolean autoJoin) {
        this.listener = listener;
        this.userInfo = userInfo;
        this.context = context;
        this.callType = callType;
        this.autoJoin = autoJoin;
    }

    @Override
    public final void accept(Object o) {
        FreeVideoCallDelegate$VideoConfigResult result = (FreeVideoCallDelegate$VideoConfigResult) o;
        // Statuses 1 and 2 are refused, and every other status initiates the call.
        if (result.getStatus() != 1 && result.getStatus() != 2) {
            userInfo.language = result.getLanguage();
            result.getAnchor_lvl();
            int payer = result.getPayer();
            final ChatCallHelper helper = new ChatCallHelper(this.userInfo, this.context, this.callType, payer);
            StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "",
                    androidx.work.impl.workers.a_2.g("", "",
                    StringDecryptor.decrypt("", ""), "",
                    ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            final String userId = this.userInfo.userId;
            // level is passed as the price argument.
            final int price = this.userInfo.level;
            final boolean isFollowed = this.userInfo.isFollowed;
            LMVideoCallInviteDelegate$2 callback = new LMVideoCallInviteDelegate$2(helper, this.listener, this.autoJoin);
            ChatCallInitiateMsg msg = new ChatCallInitiateMsg(userId, price, this.callType, payer, isFollowed, callback);
            HttpClient.getInstance().send(msg);
        } else {
            // No request is sent; the listener receives code 40813.
            this.listener.error(40813);
        }
    }
}
