/*
 * Sends a session HTTP message whose POST body is a query string built from the type and content,
 * then turns the server's JSON reply into a result code. getPostTextParam builds the body and
 * getGetTextParam supplies no GET parameters. onRawResultContent returns 1 only when the reply
 * parses, its status code is 200, a nested data object is present and the flag inside it is 1 or
 * missing; every other case returns 2.
 */
package com.app.report;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import crypto.StringCipher;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppActivityReportMessage extends SessionManager$BaseSessionHttpMsg2 {
    public String content;
    public int type;

    @Override
    public final String getBaseUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        return a_2.C("", "", a_2.m(stringBuilder, "", ""), stringBuilder);
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        String typeKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
        // puts the type, appended to an empty string, under typeKey
        a_2.z(new StringBuilder(), this.type, "", hashMap, typeKey);
        // Content is stored as given, so a null content goes into the map as a null value.
        hashMap.put(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), this.content);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final int onRawResultContent(String response) {
        // TextUtils.isEmpty covers both null and "", so an absent reply fails (2) without any
        // parse attempt.
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.optInt(ObfuscatedStrings.STATUS_CODE_KEY);
            JSONObject dataObject = jsonObject.optJSONObject(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
            if (code != 200 || dataObject == null) {
                return 2;
            }
            // optInt falls back to 1, so a data object that lacks the flag still counts as
            // success; a flag of 0 gives 2.
            if (dataObject.optInt(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 1) == 1) {
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    public AppActivityReportMessage(boolean flag) {
        super(flag);
    }
}
