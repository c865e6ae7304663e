/*
 * HTTP request that fetches a server time value. fetchNetTime builds a request without a session,
 * attaches a NetTimeMessage$1 callback holding the request and the elapsedRealtime taken before
 * sending, signs it and executes it. onRawResultContent reads the JSON reply and returns 1 when a
 * decoded status field equals 200, or 2 otherwise. When a nested object is present, a long read
 * from it becomes the result object.
 */
package com.app.util;

import android.os.SystemClock;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public final class NetTimeRequest extends SessionManager$BaseSessionHttpMsg2 {
    public static void fetchNetTime() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        NetTimeRequest netTimeRequest = new NetTimeRequest(false);
        // The callback is attached before signing and executing, so it is in place before the
        // request is sent.
        netTimeRequest.setCallback(new NetTimeMessage$1(netTimeRequest, elapsedRealtime));
        netTimeRequest.addSignature();
        HttpClient.getInstance().getClass();
        HttpClient.execute(netTimeRequest);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return KeyedValueHelpers.appendAndBuild("", "",
                androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        // No query parameters are sent.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // No POST body is sent.
        return null;
    }

    @Override
    public final int onRawResultContent(String content) {
        try {
            JSONObject json = new JSONObject(content);
            if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject data = json
                        .optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                if (data != null) {
                    setResultObject(Long.valueOf(data.optLong(
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")))));
                    return 1;
                }
                // A 200 status without the nested object still returns 1, but no result object is
                // set.
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * needSession is passed to the base class; fetchNetTime passes false.
     */
    public NetTimeRequest(boolean needSession) {
        super(needSession);
    }
}
