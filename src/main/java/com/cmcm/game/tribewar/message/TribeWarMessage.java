/*
 * Requests tribe-war information for a video from `/tribewar/info`, sending `videoId` and `tuid`
 * as GET parameters with no POST body. `onRawResultContent` parses the response's `data` object
 * into a `Result` and stores it with `setResultObject`. It returns 1 when a result was stored and
 * 2 otherwise. `Result.unwrapMsg` gives every field a default, so a `data` object with missing
 * keys still yields a full result.
 */
package com.cmcm.game.tribewar.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TribeWarMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String videoId;
    private String tuid;

    protected TribeWarMessage() {
        super(false);
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/tribewar/info";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("videoId", videoId);
        params.put("tuid", tuid);
        return params;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String result) {
        // 2 stays the result for an empty body and for text that fails to parse. `getJSONObject`
        // throws when `data` is absent or not an object, which goes to the catch and also keeps 2.
        int ret = 2;
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonData = new JSONObject(result).getJSONObject("data");
                Result data = jsonData == null ? null : Result.unwrapMsg(jsonData);
                if (data != null) {
                    setResultObject(data);
                    ret = 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    public static class Result {
        //是否是有效主播
        public boolean hasActive;
        //是否发生崩溃
        public boolean hasCrash;
        //当前生命值
        public int curLife;
        // 战争积分等级
        public int curLevel;
        //部落星系
        public int anchorTribe;
        //个人排名
        public int anchorRank;
        //个人总战争星金额
        public int anchorTotal;
        //部落第一名金额
        public int topOneGold;
        //自己金额
        public int myGold;
        //战争积分等级
        public int level1;
        public int level2;
        public int level3;
        //主播id
        public String starId;
        public String starName;
        public String starLogo;

        static Result unwrapMsg(JSONObject json) {
            Result result = new Result();
            // Only the number 1 counts as true; 0, 2, a missing key or a non-numeric value give
            // false.
            result.hasActive = json.optInt("hasActive", 0) == 1;
            result.hasCrash = json.optInt("hasCrash", 0) == 1;
            result.curLife = json.optInt("curLife");
            result.curLevel = json.optInt("curLevel");
            // `anchorTribe` defaults to 1, which `TribeWarGame.getTribeName` maps to the bronze
            // title. `anchorRank` defaults to -1 when no rank is sent, while `curLife` and
            // `curLevel` default to 0.
            result.anchorTribe = json.optInt("anchorTribe", 1);
            result.anchorRank = json.optInt("anchorRank", -1);
            result.anchorTotal = json.optInt("anchorTotal", 0);
            result.topOneGold = json.optInt("topOneGold", 0);
            result.myGold = json.optInt("myGold", 0);
            // The level defaults are 800, 5000 and 30000. The first two equal
            // `TribeWarGame.tierOneThreshold` and `tierTwoThreshold`.
            result.level1 = json.optInt("level1", 800);
            result.level2 = json.optInt("level2", 5000);
            result.level3 = json.optInt("level3", 30000);
            // `optString` gives an empty string, not null, for a missing key.
            result.starId = json.optString("starId");
            result.starName = json.optString("starName");
            result.starLogo = json.optString("starLogo");
            return result;
        }
    }
}
