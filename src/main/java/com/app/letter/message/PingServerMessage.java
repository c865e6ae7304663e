/*
 * Sends a request to a fixed URL that is computed once when the class loads, and ignores the
 * response body. The constructor registers a callback, copies BASE_URL into url and then calls
 * build().
 */
package com.app.letter.message;

import com.app.KeyedValueHelpers;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import androidx.work.impl.workers.a_2;

import java.util.Map;

/**
 * ping一下服务器
 *
 */
public final class PingServerMessage extends SessionManager$BaseSessionHttpMsg2 {

    public final String url;

    @Override
    public final int onRawResultContent(String responseContent) {
        // Returns 0 for every response, including empty ones, unlike the 1 and 2 used by the other
        // messages here.
        return 0;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final String getBaseUrl() {
        return url;
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    public PingServerMessage() {
        super(false);
        setCallback(new PingLetterServerMessage$1(this));
        // url is assigned before build() runs, so any getBaseUrl call made from build() sees
        // BASE_URL rather than null.
        url = BASE_URL;
        build();
    }

    public static final String BASE_URL;

    static {
        StringBuilder sb = new StringBuilder();

        BASE_URL = KeyedValueHelpers.buildString("", "", a_2.m(sb, "", ""), sb);
    }
}
