/*
 * A session HTTP request that posts the current account id, plus the ouid when one is given, as a
 * query-string body, and then parses the JSON reply. onRawResultContent returns 1 and stores an
 * inner JSON object as the result only when the reply has status 200, a data object and the keyed
 * object inside it. Every other path returns 2.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 查询视频通话免费次数的请求
 */
class FreeVideoCallDelegate$VideoCallFreeTimesMessage extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * This field is optional. When it is null or empty, no second parameter is sent.
     */
    String ouid;

    public FreeVideoCallDelegate$VideoCallFreeTimesMessage(String ouid) {
        super(true);
        this.ouid = ouid;
    }

    public FreeVideoCallDelegate$VideoCallFreeTimesMessage() {
        super(true);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", "")), com.app.user.account.AccountManager2.instance.getAccountId());
        // Only a non-empty ouid is added, so the no-argument constructor produces a body that
        // carries the account id alone.
        if (!android.text.TextUtils.isEmpty(ouid)) {
            paramsMap.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")), ouid);
        }
        return com.torrovex.video.chat.UrlQueryBuilder.buildQuery(paramsMap);
    }

    @Override
    public int onRawResultContent(String content) {
        // Each failure check returns 2 without calling setResultObject, so 1 is returned only
        // after a result object has been stored.
        if (TextUtils.isEmpty(content)) return 2;
        com.app.safe.SafeJsonObject mapper = new com.app.safe.SafeJsonObject(content);

        int statusCode = mapper.optInt(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", "")));

        // Any status other than 200 is a failure. For example, 500 returns 2 before the data
        // object is read.
        if (statusCode != 200) return 2;

        JSONObject dataObj = mapper.optJSONObject(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", "")));
        if (dataObj == null) return 2;

        // The inner object is looked up inside the data object, not at the top level. Only that
        // inner object, not the whole reply, becomes the result object.
        JSONObject vcObj = com.app.KeyedValueHelpers.optKeyedJsonObject("", "",
                com.app.live.StringDecryptor.decrypt("", ""), dataObj);
        if (vcObj == null) return 2;

        setResultObject(vcObj);

        return 1;
    }

    @Override
    public String getBaseUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(urlBuilder, "", ""), urlBuilder);
    }
}
