/*
 * Fetches a summary of counters with an empty POST body and null GET parameters, and turns the
 * JSON reply into a CounterState. The constructor passes true to the base class and calls
 * addSignature. The base-class hooks then supply the URL and parameters. onRawResultContent parses
 * the reply, stores the state through setResultObject and returns 1; every failure path returns 2
 * with no result set.
 */
package com.misatec.net;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import app.crypto9.StringCrypto;
import app.config.CounterState;
import com.app.live.utils.ApiConfig;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import androidx.work.impl.workers.a_2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatCallInfoRequest extends SessionManager$BaseSessionHttpMsg2 {
    public ChatCallInfoRequest() {
        super(true);
        // Signing is requested once per instance, at construction. The other no-argument request
        // in this package, ChatCallTipsRequest, does not do this.
        addSignature();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.h("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        return "";
    }

    @Override
    public final int onRawResultContent(String str) {
        // Success starts false, so an empty or null reply skips parsing and falls straight through
        // to 2.
        boolean success = false;
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                // Only an exact 200 counts. A missing code field also fails, because optInt gives
                // 0 for it.
                if (jsonObject.optInt(ApiConfig.CODE_KEY) == 200) {
                    success = true;
                }
                if (success) {
                    JSONObject bodyObject = jsonObject.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // A 200 reply that lacks the body object is still treated as a failure, and no
                    // result object is set.
                    if (bodyObject == null) {
                        return 2;
                    }
                    // Missing fields become 0, since every read uses an opt method.
                    CounterState counterState = new CounterState();
                    counterState.rank = bodyObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // These values are read but not stored.
                    bodyObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bodyObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bodyObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bodyObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // durationMs is read with optLong, so values beyond int range, such as
                    // 3000000000, keep their full size.
                    counterState.durationMs = bodyObject.optLong(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    counterState.level = bodyObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    counterState.score = bodyObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(counterState);
                    return 1;
                }
            } catch (JSONException e) {
            }
        }
        // Reached for empty input, a non-200 code or malformed JSON. The JSONException is
        // swallowed, so the caller sees only the 2.
        return 2;
    }
}
