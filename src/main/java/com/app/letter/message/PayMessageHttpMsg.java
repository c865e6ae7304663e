/*
 * Builds a session-bound HTTP request that posts six caller-set values, each under its own
 * decrypted key, to a base URL assembled on each call. The base class reads the POST body and URL
 * from the overrides here, then passes the raw reply to onRawResultContent. On a 200 code, that
 * method copies the reply's data object into a PayMessageInfo, including an optional nested
 * receiver, and stores it with setResultObject for the caller. It then returns 1. Every other
 * outcome returns 2 and sets no result object, so callers should read the result only after a 1.
 */
package com.app.letter.message;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.letter.view.BO.PayMessageInfo;
import com.app.letter.view.BO.ReceivePayMessageUserInfo;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import androidx.work.impl.workers.a_2;
import crypto.StringCipher;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayMessageHttpMsg extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * These six fields are posted as they stand, so any that a caller leaves null are passed into
     * the map as null.
     */
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;

    static {
        // Runs one decryption when the class loads and discards the result.
        StringCipher.decrypt(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    public PayMessageHttpMsg(boolean z) {
        super(z);
    }

    @Override
    public final String getPostTextParam() {
        // HashMap keeps no insertion order, so the field order in the built query is not fixed. If
        // two decrypted keys were equal, the later put would replace the earlier value and the
        // body would hold fewer than six pairs.
        HashMap hashMap = new HashMap();
        hashMap.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
        hashMap.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
        hashMap.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), thirdValue);
        hashMap.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), fourthValue);
        hashMap.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), fifthValue);
        hashMap.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sixthValue);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final Map getGetTextParam() {
        // Null because all parameters travel in the POST body.
        return null;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        // The URL is rebuilt from a fresh StringBuilder on every call rather than cached.
        return KeyedValueHelpers.appendKeyedTextReturn("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public final int onRawResultContent(String str) {
        // An empty or null body fails at once, before any JSON parsing.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // optInt yields 0 when the code field is missing or not numeric, so such a reply falls
            // through to the return of 2.
            if (jSONObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject optJSONObject = jSONObject.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // A 200 reply without the data object still fails, and no result object is set.
                if (optJSONObject == null) {
                    return 2;
                }
                PayMessageInfo payMessageInfo = new PayMessageInfo();
                // optString and optInt supply empty text or 0 for missing fields, so a partial
                // data object still produces a PayMessageInfo rather than an error.
                payMessageInfo.createTime = optJSONObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                payMessageInfo.payType = optJSONObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                payMessageInfo.status = optJSONObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                payMessageInfo.remark = optJSONObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                payMessageInfo.currency = optJSONObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                payMessageInfo.count = optJSONObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                payMessageInfo.id = optJSONObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                payMessageInfo.productName = optJSONObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                payMessageInfo.price = optJSONObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                payMessageInfo.orderId = optJSONObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The receiver block is optional. When it is absent, payMessageInfo.receiver is
                // left untouched and the payment details still succeed.
                JSONObject optJSONObject2 = optJSONObject.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONObject2 != null) {
                    ReceivePayMessageUserInfo receivePayMessageUserInfo = new ReceivePayMessageUserInfo();
                    receivePayMessageUserInfo.nickname = optJSONObject2.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    receivePayMessageUserInfo.avatar = optJSONObject2.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    receivePayMessageUserInfo.level = optJSONObject2.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    receivePayMessageUserInfo.uid = optJSONObject2.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    receivePayMessageUserInfo.country = optJSONObject2.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    payMessageInfo.receiver = receivePayMessageUserInfo;
                }
                // The result is stored before returning 1, so a caller that sees success can read
                // it straight away.
                setResultObject(payMessageInfo);
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            // Malformed JSON is logged and treated as failure.
            e.printStackTrace();
            return 2;
        }
    }
}
