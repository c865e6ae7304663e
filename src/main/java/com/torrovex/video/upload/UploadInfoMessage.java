/*
 * Posts a key, a signature and a file type as query-string fields and keeps the whole reply as a
 * JSONObject. Unlike the address request, onRawResultContent checks no status code. Any non-empty
 * text that parses as a JSON object is stored and returns 1, while empty or unparseable text
 * returns 2.
 */
package com.torrovex.video.upload;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import androidx.work.impl.workers.a_2;

import com.app.livesdk.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadInfoMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * These three fields are posted as they are, so set them before the request body is built.
     */
    public String fileType;
    public String key;
    public String signature;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public UploadInfoMessage(boolean flag) {
        super(flag);
    }

    @Override
    public final String getBaseUrl() {
        // Builds the base URL by appending through the helper calls into a fresh StringBuilder and
        // returns the string the helper gives back.
        StringBuilder sb = new StringBuilder();
        return KeyedValueHelpers.appendKeyedReturn("", "",
                a_2.m(sb, "", ""),
                sb);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.key);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.signature);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), this.fileType);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final int onRawResultContent(String content) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            // The stored result is the parsed JSON object itself, with no fields picked out.
            setResultObject(new JSONObject(content));
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
