/*
 * A deprecated session HTTP message that is built at construction with a needLogin flag and a
 * ResultCallback, returns null for both its GET map and POST text, and turns the raw reply text
 * into an int result code through CheckInCodeParser.
 */
package com.app.user.checkin.model;

import com.app.common.common.ResultCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import app.checkin2.CheckInCodeParser;

@Deprecated
public class CheckInMessage$AwardMsg extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * setCallback runs before build(), and build() runs inside the constructor, so a new instance
     * is ready for HttpClient.send.
     */
    public CheckInMessage$AwardMsg(boolean needLogin, ResultCallback callback) {
        super(needLogin);
        setCallback(callback);
        build();
    }

    @Override
    public int onRawResultContent(String content) {
        return CheckInCodeParser.parseResultCode(content);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }
}
