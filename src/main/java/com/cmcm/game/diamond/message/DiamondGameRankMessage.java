/*
 * Fetches one user's ranking figures and countdown in a live room, with uid and vid sent as GET
 * parameters. onRawResultContent copies the reply's data object into a Result and passes it to
 * setResultObject. It returns 1 once a Result is stored, and 2 for an empty body, unparsable JSON
 * or a reply without a data object.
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
 * Gets diamond game's ranking information from server.
 */
public class DiamondGameRankMessage extends SessionManager$BaseSessionHttpMsg2 {
    //string参数，当期直播间vid
    private String vid;
    //string参数，用户ID
    private String uid;

    public DiamondGameRankMessage(String uid, String vid, AsyncActionCallback cb) {
        super(true);

        this.uid = uid;
        this.vid = vid;
        setCallback(cb);
        // Unlike DiamondGameInfoMessage, this constructor calls build() without setCanBatch.
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/rank/auchorRankAndCountDown";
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

            // A missing or non-object data field makes getJSONObject throw, and the catch then
            // leads to the return of 2.
            JSONObject dataJO = local.getJSONObject("data");
            Result result = null;
            if (dataJO != null) {
                result = new Result();

                // optInt gives 0 for a key that is absent or not convertible, so a missing rank or
                // countdown reads as 0 rather than failing the parse.
                result.previousRangeAmount = dataJO.optInt("previousRangeAmount");
                result.selfAmount = dataJO.optInt("selfAmount");
                result.countDown = dataJO.optInt("countDown");
                result.rank = dataJO.optInt("rank");
                result.uid = dataJO.optString("uid");
                result.face = dataJO.optString("face");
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
    }
}
