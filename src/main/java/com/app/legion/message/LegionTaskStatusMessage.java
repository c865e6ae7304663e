/*
 * Posts a single id to a fixed endpoint and turns the JSON reply into a
 * LegionTaskShareMessage$StatusResult. Each constructor stores the id and calls addSignature; the
 * two-argument form also registers a ResultRouter. The session base class then takes getBaseUrl
 * for the endpoint and getPostTextParam for the form body, and passes the raw reply to
 * onRawResultContent. That parser stores the result object and returns 1 on success, and returns 2
 * in every other case.
 */
package com.app.legion.message;

import com.app.KeyedValueHelpers;
import com.app.chat.CipherHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import app.dispatch2.ResultRouter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LegionTaskStatusMessage extends SessionManager$BaseSessionHttpMsg2 {
    public static final String CODE_KEY = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String DATA_KEY = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COUNT_KEY = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public final String id;

    public LegionTaskStatusMessage(String str) {
        super(true);
        this.id = str;
        addSignature();
    }

    public LegionTaskStatusMessage(String str, ResultRouter resultRouter) {
        super(true);
        this.id = str;
        addSignature();
        setCallback(resultRouter);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.appendKeyedToString("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    /**
     * No query parameters are supplied; the id travels only in the POST body.
     */
    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final Map getGetTextParam() {
        return null;
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final String getPostTextParam() {
        // The body holds exactly one pair, the id under a fixed decrypted key, encoded by
        // UrlQueryBuilder.buildQuery; a null id goes into the HashMap as is.
        HashMap hashMap = new HashMap();
        hashMap.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.id);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final int onRawResultContent(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // optInt gives 0 when the key is missing or not numeric, so a reply without this field
            // fails with 2, the same as any code other than 200.
            if (jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject dataObject = jsonObject.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A code of 200 with no data object is still a failure. Missing count or status inside
            // data default to 0, so data holding only count 3 gives count 3 and status 0.
            if (dataObject != null) {
                LegionTaskShareMessage$StatusResult statusResult = new LegionTaskShareMessage$StatusResult();
                statusResult.setCount(dataObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                statusResult.setStatus(dataObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                setResultObject(statusResult);
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
