/*
 * Fetches one user's gift-ranking standing and countdown in a live room, with uid and vid as GET
 * parameters. It reads the same fields as DiamondGameRankMessage plus anchor_level, and passes the
 * filled Result to setResultObject. onRawResultContent returns 1 once a Result is stored, and 2
 * for an empty body, malformed JSON or a missing data object.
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

public class GiftRankGameRankMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String vid;
    //string参数，用户ID
    private String uid;

    public GiftRankGameRankMessage(String uid, String vid, AsyncActionCallback cb) {
        // This passes false to the superclass constructor, where DiamondGameRankMessage passes
        // true, and like that class it does not call setCanBatch.
        super(false);

        this.uid = uid;
        this.vid = vid;
        setCallback(cb);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/rank/giftDiamondListRankAndCountDown";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("uid", uid);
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

            // When data is missing or is not an object, getJSONObject throws and the catch leads
            // to the return of 2.
            JSONObject dataJO = local.getJSONObject("data");
            Result result = null;
            if (dataJO != null) {
                result = new Result();

                result.previousRangeAmount = dataJO.optInt("previousRangeAmount");
                result.selfAmount = dataJO.optInt("selfAmount");
                result.countDown = dataJO.optInt("countDown");
                result.rank = dataJO.optInt("rank");
                result.uid = dataJO.optString("uid");
                result.face = dataJO.optString("face");
                // anchorLevel falls back to 0 when anchor_level is absent, as the other numeric
                // fields do, so a 0 here cannot be told apart from a sent 0.
                result.anchorLevel = dataJO.optInt("anchor_level");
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
        public int previousRangeAmount;
        public int selfAmount;
        public int countDown;
        public int rank;
        public String uid;
        public String face;
        public int anchorLevel;
    }
}
