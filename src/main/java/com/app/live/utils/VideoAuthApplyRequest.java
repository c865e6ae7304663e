/*
 * Sends a signed session request whose POST body is a query string with one entry carrying
 * paramValue. It reads the integer code from the reply's data object into a
 * VideoAuthApplyMessage$Result. onRawResultContent returns 1 only after setResultObject stores
 * that result. A non-200 status, a missing data object or text that is not valid JSON yields 2.
 */
package com.app.live.utils;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import androidx.work.impl.workers.a_2;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoAuthApplyRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final String paramValue;

    public VideoAuthApplyRequest(String paramValue, ResultCallback callback) {
        super(true);
        this.paramValue = paramValue;
        addSignature();
        setCallback(callback);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // A new single-entry map is built on every call, and UrlQueryBuilder.buildQuery turns it
        // into the body text.
        HashMap params = new HashMap();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), paramValue);
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public final int onRawResultContent(String resultContent) {
        VideoAuthApplyMessage$Result result;
        JSONObject json;
        try {
            json = new JSONObject(resultContent);
            if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data == null) {
                return 2;
            }
            result = new VideoAuthApplyMessage$Result();
            // optInt gives 0 when the code key is missing, so a 200 reply without it still returns
            // 1 with code 0.
            result.code = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
