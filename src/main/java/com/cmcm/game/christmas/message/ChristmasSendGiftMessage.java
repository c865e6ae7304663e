/*
 * Builds a session HTTP request that sends a gift with a chosen animation type to a target user in
 * a video. The overrides supply the request URL and GET parameters, and onRawResultContent turns
 * the reply's "data" object into a Result (status, gold before and after the gift, and current
 * life), which it stores through setResultObject.
 */
package com.cmcm.game.christmas.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChristmasSendGiftMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String videoId;
    private String targetUid;

    private int animateType;

    protected ChristmasSendGiftMessage() {
        super(false);
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/christmas/sendGiftByType";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoid", videoId);
        map.put("tuid", targetUid);
        // The animation type is sent as its decimal text; for example, 3 becomes "3".
        map.put("animateType", "" + animateType);
        return map;
    }

    @Override
    public String getPostTextParam() {
        // There is no POST body, so every input travels as a query parameter.
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        boolean valid = false;
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject root = new JSONObject(content);
                // getJSONObject throws JSONException when "data" is missing or is not an object,
                // so such a reply ends in the catch and returns 2.
                JSONObject data = root.getJSONObject("data");
                Result result = null;
                if (data != null) {
                    result = new Result();
                    // optInt gives 0 for any missing key, so an absent field reads as 0 instead of
                    // failing the parse.
                    result.status = data.optInt("status");
                    result.preGold = data.optInt("pre_gold");
                    result.remainGold = data.optInt("remain_gold");
                    result.curLife = data.optInt("curLife");
                }
                if (result != null) {
                    setResultObject(result);
                    valid = true;
                } else {
                    valid = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


        // Returns 1 once a Result has been stored, and 2 for an empty body or any JSON error.
        return valid ? 1 : 2;
    }

    public static class Result {

        public int status = 0;
        public int preGold;
        public int remainGold;
        public int curLife;
    }
}
