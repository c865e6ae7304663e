/*
 * Asks the server for the diamond activity's settings for one live room, with the room's vid as
 * the only GET parameter. onRawResultContent turns the reply's data object into a Result and hands
 * it to setResultObject. It returns 1 after storing a Result, and 2 for an empty body, malformed
 * JSON or a reply without a data object.
 */
package com.cmcm.game.diamond.message;

import android.text.TextUtils;

import com.cm.common.common.AsyncActionCallback;
import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the diamond game's information from server.
 */
public class DiamondGameInfoMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String vid;

    public DiamondGameInfoMessage(String vid, AsyncActionCallback cb) {
        super(false);

        this.vid = vid;
        setCallback(cb);
        setCanBatch(true);

        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/activity/diamondRecommendActivity";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        Map<String, String> map = new HashMap<String, String>();

        map.put("vid", vid);

        return map;
    }

    @Override
    public int onRawResultContent(String rawJson) {
        if (TextUtils.isEmpty(rawJson)) {
            return 2;
        }

        try {
            JSONObject local = new JSONObject(rawJson);
            // getJSONObject throws JSONException when data is missing or is not an object, so that
            // case ends in the catch and returns 2.
            JSONObject dataJO = local.getJSONObject("data");

            Result result = null;
            if (dataJO != null) {
                result = new Result();

                // A flag is true only for exactly 1. For example, status 1 makes active true,
                // while 0, 2 or a missing key (optInt falls back to 0) leave it false. isShowRange
                // works the same way.
                result.active = (dataJO.optInt("status", 0) == 1);
                result.showRange = (dataJO.optInt("isShowRange", 0) == 1);
                result.targetUrl = dataJO.optString("targetUrl");
                result.entryImg = dataJO.optString("entry_img");
                result.activityId = dataJO.optString("activityid");
            }

            if (result != null) {
                setResultObject(result);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 2;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    public static class Result {
        public boolean active;
        public boolean showRange;
        public String targetUrl;
        public String entryImg;
        public String activityId;
    }
}
