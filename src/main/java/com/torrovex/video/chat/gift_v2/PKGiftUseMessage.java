/*
 * Posts one use of a PK bag item and turns the answer into a result object. getPostTextParam puts
 * the item, bag and PK ids under their keys into a form query, and onRawResultContent reads the
 * answer's status into a PKGiftUseMessage$Result that it hands to setResultObject. The three id
 * fields are read when the body is built, so they must be set before the message is sent.
 */
package com.torrovex.video.chat.gift_v2;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.work.impl.workers.a_2;

/**
 * Uses a PK points-mall item from the bag in a PK: posts the item, bag and PK ids; the answer's status
 * (200 or the mall's error code) comes back in a {@link PKGiftUseMessage$Result}.
 */
public final class PKGiftUseMessage extends SessionManager$BaseSessionHttpMsg2 {
    public String itemId;
    public String bagId;
    public String pkId;

    public PKGiftUseMessage() {
        super(true);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        String processed = a_2.m(sb, "", "");
        return a_2.C("", "", processed, sb);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), itemId);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bagId);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pkId);
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String response) {
        // An empty or null response returns 2, and no result object is set.
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            // Any JSON object parses: a missing status key gives optInt's 0 and still returns 1.
            // Malformed JSON lands in the catch and returns 2.
            JSONObject json = new JSONObject(response);
            PKGiftUseMessage$Result result = new PKGiftUseMessage$Result();
            result.status = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
