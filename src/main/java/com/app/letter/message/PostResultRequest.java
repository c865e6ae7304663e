/*
 * Posts five values set by the caller (app id, device id, token, secret and sign) as a form body.
 * The reply is accepted only when it carries status 200 and a nested object. The constructor takes
 * only the flag passed to the base class, so the public fields must be filled in before the
 * request reads its parameters. Fields left unset stay null and go into the map as null values. On
 * success the whole raw reply string, not a parsed object, becomes the result.
 */
package com.app.letter.message;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import crypto.StringPairDecryptor;
import org.json.JSONException;
import org.json.JSONObject;

public final class PostResultRequest extends SessionManager$BaseSessionHttpMsg2 {
    public String appId;
    public String deviceId;
    public String secret;
    public String sign;
    public String token;

    static {
        StringPairDecryptor.decrypt(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("",
                ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        return KeyedValueHelpers.appendKeyedTextReturn("", "", a_2.m(stringBuilder, "", ""), stringBuilder);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringPairDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",
                "")), this.appId);
        hashMap.put(StringPairDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.deviceId);
        hashMap.put(StringPairDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.token);
        hashMap.put(StringPairDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secret);
        hashMap.put(StringPairDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sign);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    public PostResultRequest(boolean z) {
        super(z);
    }

    @Override
    public final int onRawResultContent(String str) {
        // Every failure path returns 2: an empty or null body, a missing status (optInt gives 0,
        // which is not 200), a missing nested object, or unparseable JSON. Only success sets a
        // result object.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(str);
            if (json.optInt(StringPairDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            if (json.optJSONObject(StringPairDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == null) {
                return 2;
            }
            setResultObject(str);
            return 1;
        } catch (JSONException e) {
            StringPairDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.getMessage();
            return 2;
        }
    }
}
