/*
 * Requests the planet game's state for a video from the server's planet/info endpoint and turns
 * the JSON reply into a Result. The request is a GET with videoId and tuid as query parameters and
 * no body. onRawResultContent parses the reply's "data" object whatever else the reply says. A
 * parsed result is stored with setResultObject and reported as 1, while an empty body, malformed
 * JSON or a missing "data" object gives 2. parseData fills a default for every absent key.
 */
package com.cmcm.game.planet.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanetGameMessage extends SessionManager$BaseSessionHttpMsg2 {

    public static class Result {
        // 是否有活动
        public boolean hasActive;
        // 本局剩余时间
        public int leftTime;
        // 当前阶段累加的礼物值
        public int curLife;
        // 当前明星总血量
        public int totalLife;
        // 一阶血量
        public int level1Life;
        // 二阶血量
        public int level2Life;
        // 三阶血量
        public int level3Life;
        // 当前主播排名
        public int anchorRank;
        // 当前网赛总人数
        public int rankTotal;
        // 本轮星球剩余时间
        public int starLeftTime;
        // 排行榜刷新时间
        public int refreshTime;
        // 排行榜第一名礼物贡献
        public int topOneGold;
        // 我的礼物贡献
        public int myGold;
        // 当前明星id
        public String starId;
        // 当前明星名
        public String starName;
        // 当前明星头像
        public String starLogo;
    }

    /**
     * Both are put into the query map exactly as held; a null here is sent as a null map value.
     */
    private String videoId;
    private String tuid;

    protected PlanetGameMessage() {
        super(false);
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/planet/info";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("videoId", videoId);
        map.put("tuid", tuid);
        return map;
    }

    @Override
    public String getPostTextParam() {
        // No POST body is sent; all request data travels in the query map.
        return null;
    }

    @Override
    public int onRawResultContent(String contentString) {
        if (TextUtils.isEmpty(contentString)) {
            return 2;
        }

        try {
            JSONObject dataObj = new JSONObject(contentString);
            //不管了，成功与否，data都要解析
            Result r = parseData(dataObj.getJSONObject("data"));

            // A missing or non-object "data" throws inside getJSONObject, so this branch is
            // reached only with a parsed Result.
            if (r != null) {
                setResultObject(r);
                return 1;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 2;
    }

    private Result parseData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        Result r = new Result();

        // true only for an exact 1; 0, 2 or a missing key all give false.
        r.hasActive = jsonObject.optInt("hasActive", 0) == 1;
        // leftTime, curLife, totalLife and starLeftTime use optInt's default of 0 when the key is
        // absent.
        r.leftTime = jsonObject.optInt("leftTime");
        r.curLife = jsonObject.optInt("curLife");
        r.totalLife = jsonObject.optInt("totalLife");
        // These defaults of 800, 5000 and 30000 are the per-level amounts, matching the steps that
        // PlanetGame adds together.
        r.level1Life = jsonObject.optInt("level1", 800);
        r.level2Life = jsonObject.optInt("level2", 5000);
        r.level3Life = jsonObject.optInt("level3", 30000);
        // -1 means no rank is known, so it cannot be confused with a real position.
        r.anchorRank = jsonObject.optInt("anchorRank", -1);
        r.rankTotal = jsonObject.optInt("rankTotal", 0);
        r.starLeftTime = jsonObject.optInt("starLeftTime");
        // The refresh interval falls back to 180 when the server omits it.
        r.refreshTime = jsonObject.optInt("refreshTime", 180);
        r.topOneGold = jsonObject.optInt("topOneGold", 0);
        r.myGold = jsonObject.optInt("myGold", 0);
        // optString gives an empty string, not null, when a key is missing.
        r.starId = jsonObject.optString("starId");
        r.starName = jsonObject.optString("starName");
        r.starLogo = jsonObject.optString("starLogo");

        return r;
    }
}
