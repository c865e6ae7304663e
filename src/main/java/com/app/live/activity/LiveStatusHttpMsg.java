/*
 * Session request that sends the current user id and liveId as GET parameters with an empty
 * encoded POST body. onRawResultContent parses the reply as JSON and defers to parseResult, which
 * passes the nested data object to the heartbeat callback only when status is 200. Set liveId and
 * callback before the request runs, because both are read while it is built and while its answer
 * is handled.
 */
package com.app.live.activity;

import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import app.request4.RequestParamEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LiveStatusHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    public String liveId;
    public HeartBeatMessage$IHeartBeatMessageCallback callback;

    public LiveStatusHttpMsg(boolean z) {
        super(z);
    }

    @Override
    public final String getPostTextParam() {
        return RequestParamEncoder.emptyEncodedParams();
    }

    @Override
    public final Map getGetTextParam() {
        HashMap hashMap = new HashMap<>();
        hashMap.put(ObfuscatedStrings.KEY_USER_ID, AccountManager2.instance.getUserId());
        hashMap.put(ObfuscatedStrings.KEY_LIVE_ID, this.liveId);
        return hashMap;
    }

    @Override
    public final void onError(Exception exception) {
        com.ralviria.recordlib.service.util.RecordLog.logThrowable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), exception);
    }

    @Override
    public final int onRawResultContent(String str) {
        try {
            // Returns 1 only when the text is valid JSON and parseResult accepts it. Returns 2
            // both for malformed JSON and for a reply that parseResult rejects.
            if (parseResult(new JSONObject(str))) {
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    public final boolean parseResult(JSONObject jSONObject) {
        try {
            // A status other than 200 still returns true: the reply was well formed and only the
            // callback is skipped. A missing or non-integer status throws JSONException and ends
            // in false.
            if (jSONObject.getInt(ObfuscatedStrings.KEY_STATUS) == 200) {
                JSONObject jSONObject2 = jSONObject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // With org.json, a missing or non-object data field throws JSONException rather
                // than yielding a value, so that case also returns false and is logged.
                if (jSONObject2 != null) {
                    HeartBeatMessage$IHeartBeatMessageCallback callback = this.callback;
                    if (callback != null) {
                        callback.onResult(jSONObject2);
                    }
                }
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            com.ralviria.recordlib.service.util.RecordLog.logThrowable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), e);
            return false;
        }
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
    }
}
