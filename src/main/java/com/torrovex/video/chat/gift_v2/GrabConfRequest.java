/*
 * Requests grab configuration for one requestId and parses the reply into a
 * QueryGrabConfMessage$Result with countdown entries and grab conditions. The constructor stores
 * requestId, sets the callback and then calls build(). getGetTextParam sends requestId as the only
 * query parameter, and onRawResultContent reads the reply. A result object is set only when the
 * reply's code is 200; empty input, any other code or malformed JSON returns 2.
 */
package com.torrovex.video.chat.gift_v2;

import app.dispatch2.ResultRouter;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.work.impl.workers.a_2;

public final class GrabConfRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final String requestId;

    static {
        // The decoded value is discarded; the call simply runs once when the class loads.
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public GrabConfRequest(String requestId, ResultRouter callback) {
        super(false);
        this.requestId = requestId;
        setCallback(callback);
        // build() runs last, so requestId and the callback are already assigned when it executes.
        build();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        // The same builder goes to both a_2 calls, and the first call's return value is passed to
        // the second.
        String processed = a_2.m(sb, "", "");
        return a_2.C("", "", processed, sb);
    }

    @Override
    public final String getPostTextParam() {
        // No POST body is sent; the only parameter goes through getGetTextParam.
        return null;
    }

    @Override
    public final Map getGetTextParam() {
        HashMap params = new HashMap();
        String requestIdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        params.put(requestIdKey, requestId);
        return params;
    }

    @Override
    public final int onRawResultContent(String response) {
        // When this check succeeds, the method returns 2 and sets no result object.
        if (BeamDataUtils.isResolvedEmpty("", "", StringDecryptor.decrypt("", ""), response)) {
            return 2;
        }
        try {
            QueryGrabConfMessage$Result result = new QueryGrabConfMessage$Result();
            result.countdownList = new ArrayList();
            result.arrConditionList = new ArrayList();
            JSONObject wrapper = new JSONObject(response);
            String resultKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int code = wrapper.optInt(resultKey);
            // A missing code reads as 0 through optInt, so it fails like any other non-200 code.
            if (code == 200) {
                String dataKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The data entry is read with getString and parsed as separate JSON text; a
                // missing entry throws and ends in 2.
                JSONObject data = new JSONObject(wrapper.getString(dataKey));
                String countdownKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                JSONArray countdowns = data.optJSONArray(countdownKey);
                String conditionKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                JSONArray conditions = data.optJSONArray(conditionKey);
                // A missing countdown array or condition array leaves its list empty, and the
                // request still succeeds.
                if (countdowns != null) {
                    for (int i = 0; i < countdowns.length(); ++i) {
                        QueryGrabConfMessage$Countdown countdown = new QueryGrabConfMessage$Countdown();
                        JSONObject obj = countdowns.getJSONObject(i);
                        String timeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // A missing time reads as 0 and a missing description as "".
                        countdown.time = obj.optInt(timeKey);
                        String descKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        countdown.desc = obj.optString(descKey);
                        result.countdownList.add(countdown);
                    }
                }
                if (conditions != null) {
                    for (int i = 0; i < conditions.length(); ++i) {
                        QueryGrabConfMessage$ArrCondition condition = new QueryGrabConfMessage$ArrCondition();
                        JSONObject obj = conditions.getJSONObject(i);
                        String gcKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        condition.grab_condition = obj.optInt(gcKey);
                        String gdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        condition.desc = obj.optString(gdKey);
                        result.arrConditionList.add(condition);
                    }
                }
                setResultObject(result);
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            // Only JSONException is caught here; other runtime exceptions go to the caller.
            e.printStackTrace();
            return 2;
        }
    }
}
