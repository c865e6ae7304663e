/*
 * Posts a letter's token, content, timestamp and integer mode as a query string, and reduces the
 * JSON reply to 1 or 2. The fields are public and mutable, and the constructor assigns none of
 * them, so callers must set them before the body is built. The constructor only forwards the
 * isNeedCrypt flag. It neither registers a callback nor calls addSignature.
 */
package com.app.letter.message;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import app.request4.RequestParamEncoder;

import com.app.KeyedValueHelpers;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import androidx.work.impl.workers.a_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendLetterMessage extends SessionManager$BaseSessionHttpMsg2 {

    public String token;

    /**
     * Sent as its decimal string. It stays 0 if the caller never sets it.
     */
    public long timestamp;

    public String content;

    public int mode;

    @Override
    public final int onRawResultContent(String responseContent) {
        if (TextUtils.isEmpty(responseContent)) {
            return 2;
        }
        int result = 2;
        try {
            JSONObject jsonObj = new JSONObject(responseContent);
            result = jsonObj.optInt(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            JSONObject jsonObject = jsonObj.optJSONObject(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            // Defaults to 0 when the nested object is absent, so a status of 200 with no nested
            // object still counts as success.
            int errcode = 0;
            if (jsonObject != null) {
                errcode = jsonObject.optInt(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            }
            boolean success = false;
            // Example: status 200 with error code 0 gives 1, status 200 with error code 41008
            // gives 2, and status 500 gives 2 whatever the error code is.
            if (result == 200 && errcode != 41008) {
                success = true;
            }
            return success ? 1 : 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        String modeKey = StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));

        // The int helper receives mode, the map and modeKey, and the string it returns becomes the
        // key under which token is stored.
        params.put(StringDecryptor.decrypt(RequestParamEncoder.putIntParam(mode, params, modeKey, "", ""), com.app.live.StringDecryptor.decrypt("", "")), token);
        params.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), content);
        params.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), String.valueOf(timestamp));

        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();

        return KeyedValueHelpers.buildString("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    public SendLetterMessage(boolean isNeedCrypt) {
        super(isNeedCrypt);
    }
}
