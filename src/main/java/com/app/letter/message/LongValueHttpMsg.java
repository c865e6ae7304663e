/*
 * Sends three string values as a POST query and reads a single long from the reply. getBaseUrl
 * builds the address, and getPostTextParam encodes key1, key2 and key3 into a query string.
 * onRawResultContent stores the long through setResultObject and returns 1 on status 200, or 2 in
 * every other case.
 */
package com.app.letter.message;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.chat.CipherHelper;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LongValueHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    static {
        // The class initializer runs this decode once when the class loads and discards the
        // result, so an exception thrown here surfaces as a class initialization error.
        CipherHelper.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }


    /**
     * Each value is stored under its own decoded key; HashMap accepts a null value, so an unset
     * field is handed to buildQuery as null.
     */
    public String key1;
    public String key2;
    public String key3;

    @Override
    public final String getBaseUrl() {
        boolean e = ObfuscatedStrings.enabled;
        StringBuilder req = new StringBuilder();
        return KeyedValueHelpers.joinUrl("", "",
                a_2.m(req,
                        "",
                        ""), req);

    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap();

        params.put(CipherHelper.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), key1);

        params.put(CipherHelper.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), key2);

        params.put(CipherHelper.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), key3);

        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String response) {


        if (TextUtils.isEmpty(response)) {
            return 2;
        } else {
            try {
                JSONObject e = new JSONObject(response);
                String statusKey = CipherHelper.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));

                // A missing or non-numeric status reads as 0 and so fails the 200 check.
                int nErrorNo = e.optInt(statusKey);
                if (nErrorNo == 200) {
                    String objectKey = CipherHelper.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));

                    JSONObject body = e.optJSONObject(objectKey);

                    String valueKey = CipherHelper.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));

                    // optLong gives 0 when the value key is absent, so a 200 reply without it
                    // still succeeds with 0; the long is boxed to a Long for setResultObject.
                    long result = body.optLong(valueKey);
                    setResultObject(result);

                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Empty replies, non-200 statuses and JSON errors all end here with 2.
        return 2;
    }


    public LongValueHttpMsg(boolean isUrgent) {
        super(isUrgent);
    }
}
