/*
 * Builds a session-bound HTTP request that posts the single field `value` to a base URL assembled
 * on each call, then turns the JSON reply into a status. The base class drives it by reading the
 * POST body and URL from the overrides here and passing the raw reply to onRawResultContent. That
 * method returns 1 for success and 2 for every other outcome.
 */
package com.app.letter.message;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import androidx.work.impl.workers.a_2;
import crypto.StringCipher;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageCheckHttpMsg extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * The only form value; callers set it before the request is built, and it goes into the map
     * unchanged.
     */
    public String value;

    static {
        // Runs one decryption when the class loads and discards the result.
        StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public MessageCheckHttpMsg(boolean z) {
        super(z);
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final Map getGetTextParam() {
        // Null because this request sends all its data in the POST body and adds no query
        // parameters.
        return null;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return KeyedValueHelpers.appendKeyedTextReturn("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public final int onRawResultContent(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Success needs three checks to pass: two top-level integer fields must each equal
            // 200, and an integer inside a nested object must equal 1. A missing integer reads as
            // 0, so a reply whose nested flag is 0 or absent yields 2.
            return (jSONObject.optInt(ObfuscatedStrings.codeKey) == 200 && 200 == jSONObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) && jSONObject.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1) ? 1 : 2;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, so a malformed body counts as failure.
        return 2;
    }
}
