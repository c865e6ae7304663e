/*
 * Asks the server for the gift-ranking activity's settings for one live room, sending the room's
 * vid as a GET parameter. It parses the same fields as DiamondGameInfoMessage plus a showCountdown
 * flag read from isShowCountdown. onRawResultContent stores the Result through setResultObject and
 * returns 1, or returns 2 for an empty body, malformed JSON or a missing data object.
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

public class GiftRankGameInfoMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String vid;

    public GiftRankGameInfoMessage(String vid, AsyncActionCallback cb) {
        super(false);

        this.vid = vid;
        setCallback(cb);
        setCanBatch(true);

        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/activity/giftDiamondListActivity";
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
            // getJSONObject throws for a data field that is missing or not an object, and the
            // catch turns that into the return of 2.
            JSONObject dataJO = local.getJSONObject("data");

            Result result = null;
            if (dataJO != null) {
                result = new Result();

                // Each flag is true only for exactly 1. For example, isShowCountdown 1 gives
                // showCountdown true, while 0, any other number or an absent key (optInt default
                // 0) gives false.
                result.active = (dataJO.optInt("status", 0) == 1);
                result.showRange = (dataJO.optInt("isShowRange", 0) == 1);
                result.showCountdown = (dataJO.optInt("isShowCountdown", 0) == 1);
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
        public boolean showCountdown;
        public String targetUrl;
        public String entryImg;
        public String activityId;
    }
}
