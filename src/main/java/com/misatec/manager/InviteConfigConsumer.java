/*
 * Handles the video-config result fetched before an outgoing chat call and decides whether to send
 * the invite. The constructor used fixes type: 0 with a chat-call listener, 1 with no listener,
 * and 2 with an uplive listener and callType 15. Types 0 and 1 run the same logic: a status-1
 * result sends the invite only if the uplive switch is on and no to-watch dialog is needed, and
 * otherwise shows the rejected dialog. Any other status sends the invite directly. Type 2 builds
 * and sends a ChatCallInitiateMsg itself unless live_call is 2.
 */
package com.misatec.manager;

import android.content.Context;

import androidx.core.util.Consumer;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.util.FreeVideoCallDelegate$VideoConfigResult;
import com.misatec.R$string;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.net.ChatCallInitiateMsg;

import app.crypto9.StringCrypto;

import org.json.JSONException;
import org.json.JSONObject;

public final class InviteConfigConsumer implements Consumer {
    /**
     * Selects the branch in accept; the constructors assign only 0, 1 or 2.
     */
    public final int type;
    public final Context context;
    public final ChatCallUserInfo userInfo;
    public final int callType;
    /**
     * Stored as Object because its type depends on the constructor. accept casts it back per
     * branch, and it is null for type 1.
     */
    public final Object listener;

    public InviteConfigConsumer(Context context, ChatCallUserInfo userInfo, LMVideoCallInviteDelegate$IInviteUpliveChatCallListener listener) {
        this.type = 2;
        this.context = context;
        this.userInfo = userInfo;
        this.callType = 15;
        this.listener = listener;
    }

    public InviteConfigConsumer(ChatCallUserInfo userInfo, Context context, int callType) {
        this.type = 1;
        this.userInfo = userInfo;
        this.context = context;
        this.callType = callType;
        this.listener = null;
    }

    public InviteConfigConsumer(ChatCallUserInfo userInfo, Context context, int callType, LMVideoCallInviteDelegate$IInviteChatCallListener listener) {
        this.type = 0;
        this.userInfo = userInfo;
        this.context = context;
        this.callType = callType;
        this.listener = listener;
    }

    @Override
    public final void accept(Object o) {
        // Accepts only a FreeVideoCallDelegate$VideoConfigResult; any other object throws
        // ClassCastException here.
        FreeVideoCallDelegate$VideoConfigResult result = (FreeVideoCallDelegate$VideoConfigResult) o;
        switch (this.type) {
            case 0: {
                if (result.getStatus() == 1) {
                    if (result.isUpliveSwitchOn() && !result.isNeedShowToWatchDialog()) {
                        // The result's language overwrites the one on the shared userInfo before
                        // userInfo is passed to ChatCallHelper.
                        this.userInfo.language = result.getLanguage();
                        result.getAnchor_lvl();
                        int payer = result.getPayer();
                        final ChatCallHelper helper = new ChatCallHelper(this.userInfo, this.context, this.callType, payer);
                        helper.sendInviteRequest((LMVideoCallInviteDelegate$IInviteChatCallListener) this.listener);
                    } else {
                        // The callee's user id is added to the result's log JSON before it goes to
                        // the rejected dialog. A JSONException is rethrown unchecked out of
                        // accept.
                        JSONObject log = result.getLogType();
                        try {
                            log.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userInfo.userId);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        ChatCallHelper.showRejectedDialog(result.getVid(), log);
                    }
                } else {
                    // A status other than 1 skips the switch and dialog checks and invites at
                    // once.
                    userInfo.language = result.getLanguage();
                    result.getAnchor_lvl();
                    int payer = result.getPayer();
                    final ChatCallHelper helper = new ChatCallHelper(this.userInfo, this.context, this.callType, payer);
                    helper.sendInviteRequest((LMVideoCallInviteDelegate$IInviteChatCallListener) this.listener);
                }
                return;
            }
            // Same flow as type 0, except the listener passed on is null.
            case 1: {
                if (result.getStatus() == 1) {
                    if (result.isUpliveSwitchOn() && !result.isNeedShowToWatchDialog()) {
                        this.userInfo.language = result.getLanguage();
                        result.getAnchor_lvl();
                        int payer = result.getPayer();
                        final ChatCallHelper helper = new ChatCallHelper(this.userInfo, this.context, this.callType, payer);
                        helper.sendInviteRequest((LMVideoCallInviteDelegate$IInviteChatCallListener) this.listener);
                    } else {
                        JSONObject log = result.getLogType();
                        try {
                            log.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userInfo.userId);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        ChatCallHelper.showRejectedDialog(result.getVid(), log);
                    }
                } else {
                    userInfo.language = result.getLanguage();
                    result.getAnchor_lvl();
                    int payer = result.getPayer();
                    final ChatCallHelper helper = new ChatCallHelper(this.userInfo, this.context, this.callType, payer);
                    helper.sendInviteRequest((LMVideoCallInviteDelegate$IInviteChatCallListener) this.listener);
                }
                return;
            }
            // Reached only for type 2.
            default: {
                // When live_call is 2, a call-not-started toast is shown and nothing is sent.
                if (result.getLive_call() == 2) {
                    ToastUtils.showToast(this.context, 0, ResourceManager.getInstance().getString(R$string.call_not_started));
                    return;
                }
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
                // level is passed as the price argument, the same field
                // CallMsgManager.dispatchCall fills from getPrice.
                final int price = this.userInfo.level;
                final boolean isFollowed = this.userInfo.isFollowed;
                // The helper and the uplive listener are wrapped in LMVideoCallInviteDelegate$3,
                // which becomes the request's callback.
                LMVideoCallInviteDelegate$3 callback = new LMVideoCallInviteDelegate$3(helper, (LMVideoCallInviteDelegate$IInviteUpliveChatCallListener) this.listener);
                ChatCallInitiateMsg msg = new ChatCallInitiateMsg(userId, price, this.callType, payer, isFollowed, callback);
                HttpClient.getInstance().send(msg);
                return;
            }
        }
    }
}
