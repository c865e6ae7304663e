/*
 * Sends a say-hi request for the given user ids by building a BatchQueryRequest around a
 * SayHiMessageUtils$1 callback. The callback holds this sender, and through it the stored
 * listener, plus the UserInfo. The request is then submitted through HttpClient.
 */
package com.app.user;

import com.app.common.http.HttpClient;
import com.app.letter.data.UserInfo;

import java.util.List;

public final class SayHiSender {
    public final SayHiMessageUtils$SendSayHiMsgListener listener;

    public SayHiSender(SayHiMessageUtils$SendSayHiMsgListener listener) {
        this.listener = listener;
    }

    public final void sendSayHi(UserInfo userInfo, List<String> userIds, boolean isForAnchor) {
        BatchQueryRequest res = new BatchQueryRequest(new SayHiMessageUtils$1(this, userInfo), userIds, isForAnchor);

        HttpClient.getInstance();
        HttpClient.send(res);
    }
}
