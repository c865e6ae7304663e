/*
 * Uses a feature card through the useCard endpoint and parses the reservation outcome together
 * with a list of offered times. The constructor stores the card id and a type code, then registers
 * the callback and builds the message; getPostTextParam signs both with the time zone offset.
 * onRawResultContent fills a Result with the reserve status, the message and one TimeInfo per
 * reserveTime entry. It publishes the Result only if the whole reply parses.
 */
package com.cmcm.user.featurecard.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.cmcm.user.featurecard.bean.TimeInfo;
import com.cmcm.user.featurecard.util.FeatureCardUtil;
import com.torrovex.cmvideo.chat.SignatureGen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feature card use message.
 */

public class FeatureCardUseMessage extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * times is created empty, so it stays an empty list rather than null when the reply's
     * reserveTime array is empty.
     */
    public static class Result {
        public int reserveStatus;
        public String reserveMessage;
        public ArrayList<TimeInfo> times;

        public Result() {
            this.times = new ArrayList<>();
        }
    }

    private String cardId;
    /**
     * type is sent as its decimal text, and its value is not checked here.
     */
    private int type;

    public FeatureCardUseMessage(String cardId, int type, AsyncActionCallback callback) {
        super(true);
        this.cardId = cardId;
        this.type = type;
        addSignature();
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/featuredCard/useCard";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("cid", cardId + "");
        params.put("type", type + "");
        params.put("time_zone", FeatureCardUtil.getTimeZoneOffset());
        return SignatureGen.buildSignedParams(params);
    }

    // Returns 1 on success, 2 on failure.
    @Override
    public int onRawResultContent(final String result) {
        if (TextUtils.isEmpty(result)) {
            return 2;
        }

        Result ret = new Result();
        ArrayList<TimeInfo> realTimeInfos = new ArrayList<>();

        try {
            JSONObject json = new JSONObject(result);
            int status = json.optInt("status");
            if (status != 200) {
                return 2;
            }

            JSONObject data = json.optJSONObject("data");
            if (data == null) {
                return 2;
            }

            // A missing reserve_status reads as 0 and a missing reserve_msg reads as empty.
            ret.reserveStatus = data.optInt("reserve_status", 0);
            ret.reserveMessage = data.optString("reserve_msg");

            // In this reply, reserveTime is an array of time objects. Without it the call fails
            // even though the status and message were already read, and nothing is published.
            JSONArray times = data.optJSONArray("reserveTime");
            if (times == null) {
                return 2;
            }

            for (int i = 0; i < times.length(); i++) {
                TimeInfo timeInfo = new TimeInfo();

                JSONObject timeObj = times.optJSONObject(i);
                timeInfo.label = timeObj.optString("time_format");
                timeInfo.timestamp = timeObj.optLong("time_unixtime", 0);
                // Each flag is true only when its field is exactly 1, so 0, other numbers or a
                // missing key give false. A missing timestamp falls back to 0.
                timeInfo.enabled = (timeObj.optInt("time_status") == 1);
                timeInfo.tomorrow = (timeObj.optInt("is_tomorrow") == 1);

                realTimeInfos.add(timeInfo);
            }

            // Times keep the server's array order, including disabled ones, so a caller filters by
            // enabled itself.
            ret.times.addAll(realTimeInfos);

        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }

        setResultObject(ret);
        return 1;
    }
}
