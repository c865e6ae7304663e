/*
 * Asks the reserveCard endpoint to reserve a feature card at a chosen time, then parses the
 * server's reply. The constructor stores the card id and time, then registers the callback and
 * builds the message. getPostTextParam turns these values into a signed POST body that also
 * carries the device time zone offset. onRawResultContent fills a Result with the reserve status,
 * time and message.
 */
package com.cmcm.user.featurecard.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.cmcm.user.featurecard.util.FeatureCardUtil;
import com.torrovex.cmvideo.chat.SignatureGen;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feature card reserve message.
 */

public class FeatureCardReserveMessage extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Here reserveTime is read as a string from the reply, unlike the long that is sent in the
     * request.
     */
    public static class Result {
        public int reserveStatus;
        public String reserveTime;
        public String reserveMessage;
    }

    private String cardId;
    private long reserveTime;

    public FeatureCardReserveMessage(String cardId, long reserveTime, AsyncActionCallback callback) {
        super(true);
        this.cardId = cardId;
        this.reserveTime = reserveTime;
        addSignature();
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/featuredCard/reserveCard";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("cid", cardId);
        // The long is sent as its decimal text; for example, 1500000000 becomes "1500000000".
        params.put("reserveTime", reserveTime + "");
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

            // A missing reserve_status reads as 0 and missing strings read as empty, yet the parse
            // still returns 1. The caller therefore has to inspect reserveStatus itself.
            ret.reserveStatus = data.optInt("reserve_status", 0);
            ret.reserveTime = data.optString("reserveTime");
            ret.reserveMessage = data.optString("reserve_msg");

        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }

        setResultObject(ret);
        return 1;
    }
}
