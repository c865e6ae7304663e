/*
 * Fetches call detail from the server through the session HTTP base class. The constructor passes
 * true to the base and calls addSignature. The POST body is an encoded empty parameter set, and
 * the URL comes from a helper filled into a fresh StringBuilder. onRawResultContent returns 1 and
 * stores a parsed Detail only for a non-empty JSON reply with status 200 and a data object; every
 * other case returns 2.
 */
package com.misatec.net;

import android.text.TextUtils;

import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.crypto9.StringCrypto;
import app.request4.RequestParamEncoder;
import com.app.live.StringDecryptor;
import com.misatec.data.Detail;

public final class ChatCallInfoMsg extends SessionManager$BaseSessionHttpMsg2 {

    public ChatCallInfoMsg() {
        super(true);
        addSignature();
    }

    @Override
    public int onRawResultContent(String raw) {
        if (!TextUtils.isEmpty(raw)) {
            try {
                JSONObject json = new JSONObject(raw);
                int status = json.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (status == 200) {
                    JSONObject dataJo = json.optJSONObject(StringCrypto
                            .decryptString(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                    if (dataJo == null) {
                        return 2;
                    }
                    // The nested object is read with optJSONObject, so a missing entry hands null
                    // to Detail.parse instead of failing here, and the method still returns 1
                    // afterwards.
                    Detail detail = Detail.parse(dataJo.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    setResultObject(detail);
                    return 1;
                }
            } catch (JSONException e) {
                // an unparsable response is reported as an error
            }
        }

        // Reached for an empty body, a non-200 status or a JSONException, none of which sets a
        // result object.
        return 2;
    }

    @Override
    public Map getGetTextParam() {
        // No query-string parameters are supplied; everything travels in the POST body.
        return null;
    }

    @Override
    public String getPostTextParam() {
        return RequestParamEncoder.emptyEncodedParams();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.h("", "",
                androidx.work.impl.workers.a_2.m(sb, "", ""),
                sb);
    }

}
