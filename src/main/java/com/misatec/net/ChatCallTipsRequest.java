/*
 * Asks the server for a single flag, sending an empty POST body and null GET parameters, and reads
 * it into a ChatCallTipsMessage$Result. Any reply with code 200 counts as success and stores a
 * result, even when the nested objects are missing.
 */
package com.misatec.net;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import app.crypto9.StringCrypto;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import androidx.work.impl.workers.a_2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatCallTipsRequest extends SessionManager$BaseSessionHttpMsg2 {
    public ChatCallTipsRequest() {
        // true is passed to the base class; unlike ChatCallInfoRequest, no addSignature call
        // follows.
        super(true);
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
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Non-200 codes return 2 before any result object is created.
            if (jsonObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            // The result is created before the nested objects are read. A 200 reply without a body
            // or payload therefore still stores a result, with isTips left at its default.
            ChatCallTipsMessage$Result tipsResult = new ChatCallTipsMessage$Result();
            JSONObject bodyObject = jsonObject.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (bodyObject != null) {
                JSONObject payloadObject = bodyObject.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (payloadObject != null) {
                    // optBoolean gives false when the field is missing, so absence reads the same
                    // as an explicit false.
                    tipsResult.isTips = payloadObject.optBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }
            setResultObject(tipsResult);
            return 1;
        } catch (JSONException e) {
            // Malformed JSON returns 2 silently, with nothing stored.
            return 2;
        }
    }
}
