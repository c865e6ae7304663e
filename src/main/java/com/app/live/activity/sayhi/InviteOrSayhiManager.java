/*
 * Lazily created singleton that sends the two sayhi-page requests through HttpClient. sendSayhi
 * and sendInvite each build a MultiTypeResponseMessage, distinguished by its second constructor
 * argument: 1 for sayhi and 0 for invite. Each sets the two target values and attaches a callback
 * class that moves the result to the main thread before any listener runs.
 */
package com.app.live.activity.sayhi;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.activity.sayhi.bean.NewUserInfo;

import app.http.response.MultiTypeResponseMessage;

public final class InviteOrSayhiManager {
    public static InviteOrSayhiManager instance;

    public static InviteOrSayhiManager getInstance() {
        if (instance == null) {
            instance = new InviteOrSayhiManager();
        }
        return instance;
    }

    public final void sendSayhi(String sayhiExpUid, String msgid, final SayhiListener sayhiListener) {
        ResultCallback inviteResultCallback = new InviteOrSayhiManager$2(this, sayhiListener);
        MultiTypeResponseMessage inviteRseponse = new MultiTypeResponseMessage(false, 1);
        // sayhiExpUid goes into primaryValue and msgid into secondaryValue.
        inviteRseponse.primaryValue = sayhiExpUid;
        inviteRseponse.secondaryValue = msgid;
        inviteRseponse.setNeedCheckStatus(false);
        inviteRseponse.setCallback(inviteResultCallback);
        HttpClient.getInstance().execute(inviteRseponse);
    }

    public final void sendInvite(String sayhiExpUid, final NewUserInfo newUserInfo, final InviteListener inviteListener) {
        // newUserInfo must not be null. Its uid becomes secondaryValue, and the whole object goes
        // to the callback, which uses it to build the session entry.
        String uid = newUserInfo.getUid();
        ResultCallback inviteResultCallback = new InviteOrSayhiManager$1(this, newUserInfo, inviteListener);
        MultiTypeResponseMessage inviteRseponse = new MultiTypeResponseMessage(false, 0);
        inviteRseponse.primaryValue = sayhiExpUid;
        inviteRseponse.secondaryValue = uid;
        inviteRseponse.setNeedCheckStatus(false);
        inviteRseponse.setCallback(inviteResultCallback);
        HttpClient.getInstance().execute(inviteRseponse);
    }
}
