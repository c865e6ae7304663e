/*
 * Builds a signed session request with a registered callback and turns its JSON reply into a
 * GetChatCallSettingMessage$Result holding prices, audit flags, answer times, a time zone and a
 * price list. onRawResultContent checks the top-level status for 200, then descends through a data
 * object to a nested settings object, with both levels required. It returns 1 only after
 * setResultObject has stored the result. It returns 2 for a non-200 status, a missing object or
 * text that is not valid JSON.
 */
package com.app.live.utils;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import androidx.work.impl.workers.a_2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetChatCallSettingRequest extends SessionManager$BaseSessionHttpMsg2 {

    public GetChatCallSettingRequest(ResultCallback callback) {
        super(true);
        addSignature();
        setCallback(callback);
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
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public final int onRawResultContent(String result) {
        GetChatCallSettingMessage$Result result2;
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            // optInt gives 0 when the status key is absent or not numeric, so a missing status
            // fails this check like any other non-200 value.
            if (jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            // optJSONObject returns null for a missing key or a value that is not an object, and
            // both cases end the parse with 2.
            JSONObject data = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data == null) {
                return 2;
            }

            // The settings object sits inside data, so a reply with data but no settings still
            // returns 2 and stores nothing.
            JSONObject settings = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2 = new GetChatCallSettingMessage$Result();

            if (settings == null) {
                return 2;
            }

            // Every field read below uses opt accessors, so a missing key gives 0, false or an
            // empty string instead of failing the parse. For example, a reply without the price
            // key still returns 1 with price 0.
            result2.doNotDisturb = settings.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.maxPrice = settings.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.minPrice = settings.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.systemCloseCallSecond = settings.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.audit = settings.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.auditSwitch = settings.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.audit_white = settings.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.price = settings.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.state = settings.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.defaultPrice = settings.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.answerEndTime = settings.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.answerStartTime = settings.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.answerTimeUnit = settings.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result2.priceFreeInput = settings.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            GetChatCallSettingMessage$Result.setAnchor(result2, settings.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

            result2.timeZone = settings.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // When this array is missing or empty, priceGearList keeps whatever the Result
            // constructor left. Otherwise it is sized to the array, so [10, 20, 30] becomes an
            // int[3] holding 10, 20 and 30.
            JSONArray priceGearList = settings.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (priceGearList != null && priceGearList.length() > 0) {
                result2.priceGearList = new int[priceGearList.length()];
                for (int i = 0; i < priceGearList.length(); i++) {
                    // optInt(i) gives 0 for an entry that is not numeric, so [10, "x"] becomes
                    // {10, 0}.
                    result2.priceGearList[i] = priceGearList.optInt(i);
                }
            }
            setResultObject(result2);
            return 1;
        } catch (JSONException e) {
            // The JSONObject constructor throws when the reply is not valid JSON. The trace is
            // printed and the method falls through to return 2.
            e.printStackTrace();
        }
        return 2;
    }
}
