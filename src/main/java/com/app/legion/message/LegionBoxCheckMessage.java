/*
 * Builds a signed session HTTP request that sends no GET or POST parameters and reads a single
 * notification flag from the reply. The framework calls getBaseUrl and the parameter getters to
 * send the request, then passes the raw body to onRawResultContent. That method stores a
 * LegionBoxCheckMessage$Result and returns 1 only when the body parses, its top-level code is 200
 * and it has a data object. Every other path returns 2 and stores nothing.
 */
package com.app.legion.message;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.request4.RequestParamEncoder;

public final class LegionBoxCheckMessage extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * The parent is built with true before addSignature runs, so the signature is added to an
     * already set-up session message.
     */
    public LegionBoxCheckMessage() {
        super(true);
        addSignature();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder buff = new StringBuilder();
        return RequestParamEncoder.buildUrl("", "",
                androidx.work.impl.workers.a_2.m(buff, "", ""), buff);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final int onRawResultContent(String resultStr) {
        // TextUtils.isEmpty covers both null and "", so neither reaches the JSONObject
        // constructor.
        if (TextUtils.isEmpty(resultStr)) {
            return 2;
        }
        try {
            JSONObject j = new JSONObject(resultStr);
            if (j.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject data = j.optJSONObject(ObfuscatedStrings.KEY_DATA);
            if (data == null){
                return 2;
            }
            // optInt falls back to 1 when the field is missing or not a number, so a reply without
            // it gives isNotify false; only an exact 2 sets it true.
            LegionBoxCheckMessage$Result result = new LegionBoxCheckMessage$Result();
            // a value of 2 marks a pending notification
            result.isNotify = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 1) == 2;
            setResultObject(result);

            return 1;
        } catch (JSONException e) {
            // A malformed body falls through to the final return 2 without a result object.
            e.printStackTrace();
        }

        return 2;
    }
}
