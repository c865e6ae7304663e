/*
 * Builds an authenticated HTTP request that posts a game id. The constructor stores the id,
 * attaches a result callback and signs the message, and the base class then reads the URL and the
 * form body from the overrides below. Failures are only logged.
 */
package com.app.live.audio.webgame;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

public final class WebGameHeartRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final String gameId;

    public WebGameHeartRequest(String str) {
        super(true);
        this.gameId = str;
        setCallback(new WebGameHeartMessage$1(this));
        addSignature();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public final int onRawResultContent(String str) {
        // Every raw response yields 1 whatever its content; the body is not parsed here.
        return 1;
    }

    @Override
    public final void onError(Exception exc) {
        com.ralviria.recordlib.service.util.RecordLog.logThrowable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), exc);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // The form body has one field: its key is decoded at call time and its value is gameId.
        HashMap hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.gameId);
        return UrlQueryBuilder.buildQuery(hashMap);
    }
}
