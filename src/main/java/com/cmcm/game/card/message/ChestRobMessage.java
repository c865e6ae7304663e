/*
 * Sends a packet-rob request, identified by packetId with an effect value, and reports the outcome
 * through the callback given at construction. The constructor stores the parameters, attaches the
 * callback and calls build. onRawResultContent reads the data object into a Result, filling absent
 * numbers with 0 and an absent url with an empty string, then stores it and returns 1. An empty
 * body, or a reply lacking data, returns 2.
 */
package com.cmcm.game.card.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChestRobMessage extends SessionManager$BaseSessionHttpMsg2 {

    public static class Result {
        public int type;
        public int status;
        public int robValue;
        public int totalValue;
        public String url;
    }

    private String packetId;
    private int effect;

    public ChestRobMessage(String packetId, int effect, AsyncActionCallback callback) {
        super(true);

        this.packetId = packetId;
        this.effect = effect;
        setCallback(callback);
        // build runs last, after the fields that the request parameters come from have been set.
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/bag/packetRob";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("packetId", packetId);
        // effect goes out as its decimal text, so 5 becomes "5".
        map.put("effect", "" + effect);
        return map;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }

        try {
            JSONObject j = new JSONObject(content);
            j = j.getJSONObject("data");
            Result r = new Result();
            r.type = j.optInt("type", 0);
            r.status = j.optInt("status", 0);
            r.robValue = j.optInt("robValue", 0);
            r.totalValue = j.optInt("totalValue", 0);
            r.url = j.optString("url", "");
            setResultObject(r);

            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 2;
    }
}
