/*
 * Requests the Halloween mask-game state for a video from the server's halloween2/info endpoint
 * and turns the JSON reply into a Result. The request is a GET with videoId and tuid as query
 * parameters and no POST body. onRawResultContent reads the reply's "data" object whatever else
 * the reply says and hands it to parseData. parseData fills a default for every absent key. A
 * parsed result is stored with setResultObject and reported as 1, while an empty body, malformed
 * JSON or a missing "data" object is reported as 2.
 */
package com.cmcm.game.mask.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MaskGameMessage extends SessionManager$BaseSessionHttpMsg2 {

    public static class Result {
        // 本局剩余时间
        public int leftTime;
        // 当前阶段累加的礼物值
        public int curLife;
        // 当前阶段level
        public int curLevel;
        // 是否已经激活
        public boolean hasActive;
        // 一阶血量
        public int level1Life;
        // 二阶血量
        public int level2Life;
        // 三阶血量
        public int level3Life;
        // 当前主播排名
        public int anchorRank;
        // 当前网赛总人数
        public int anchorTotal;
        // 当前明星id
        public String starId;
        // 当前明星名
        public String starName;
        // 当前明星头像
        public String starLogo;
        // 网赛id
        public String activeId;
        /**
         * Both come from keys of the same name and are 0 when the key is absent.
         */
        public int anchorTotalLife;
        public int anchorLevel;

        //技能CD时间，可使用
        public int maskTime1;
        //变身CD时间，可使用
        public int maskTime2;
        //增粉技能CD时间，可使用
        public int maskTime3;

        /**
         * 活动阶段
         */
        public int gameStage;
    }

    /**
     * Both values go into the query map exactly as held, so a null here becomes a null map value.
     */
    private String videoId;
    private String tuid;

    protected MaskGameMessage() {
        super(false);
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/halloween2/info";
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
        // No body is sent; all request data travels in the query map from getGetTextParam.
        return null;
    }

    @Override
    public int onRawResultContent(String contentString) {
        if (TextUtils.isEmpty(contentString)) {
            // 2 is the failure code and 1 the success code returned to the base message class.
            return 2;
        }

        try {
            JSONObject dataObj = new JSONObject(contentString);
            //不管了，成功与否，data都要解析
            Result r = parseData(dataObj.getJSONObject("data"));

            // getJSONObject throws rather than returning null, so a missing or non-object "data"
            // ends in the catch and then returns 2.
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

        r.leftTime = jsonObject.optInt("leftTime");
        r.curLife = jsonObject.optInt("curLife");
        r.curLevel = jsonObject.optInt("curLevel");
        // Only an exact 1 counts as active; 0, 2 or a missing key all give false.
        r.hasActive = jsonObject.optInt("hasActive", 0) == 1;
        // Threshold defaults for absent keys: 800, 5000 and 30000 for the three levels.
        r.level1Life = jsonObject.optInt("level1", 800);
        r.level2Life = jsonObject.optInt("level2", 5000);
        r.level3Life = jsonObject.optInt("level3", 30000);
        // -1 stands for "no rank" when the key is missing, so it cannot be mistaken for a real
        // position.
        r.anchorRank = jsonObject.optInt("anchorRank", -1);
        r.anchorTotal = jsonObject.optInt("anchorTotal", 0);
        r.starId = jsonObject.optString("starId");
        r.starName = jsonObject.optString("starName");
        r.starLogo = jsonObject.optString("starLogo");
        // The JSON key is all lowercase "activeid", unlike the field name.
        r.activeId = jsonObject.optString("activeid");
        r.anchorTotalLife = jsonObject.optInt("anchorTotalLife", 0);
        r.anchorLevel = jsonObject.optInt("anchorLevel", 0);

        // A missing cooldown defaults to -1, which keeps it apart from a real 0.
        r.maskTime1 = jsonObject.optInt("maskTime1", -1);
        r.maskTime2 = jsonObject.optInt("maskTime2", -1);
        r.maskTime3 = jsonObject.optInt("maskTime3", -1);
        r.gameStage = jsonObject.optInt("gameStage", 0);

        return r;
    }
}
