/*
 * Fetches `/independenceday/info` activity state for one anchor, sending `anchorUid` as the only
 * GET parameter. The constructor stores the uid and callback and marks the request as batchable
 * before calling `build`. `onRawResultContent` copies `actState`, `channel`, `countDownTime` and
 * `currentRank` from the response's `data` object into a `Result` and stores it, returning 1. It
 * returns 2 when parsing fails.
 */
package com.cmcm.game.vidcon;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VidconInfoMessage extends SessionManager$BaseSessionHttpMsg2 {
    public static class Result {
        public int actState;
        public int channel;
        public long countDownTime;
        public int currentRank;

        @Override
        public String toString() {
            // Produces text such as "actState:1, channel:2, countDownTime:60000, currentRank:3".
            return "actState:" + actState + ", channel:" + channel +
                    ", countDownTime:" + countDownTime + ", currentRank:" + currentRank;
        }
    }

    private String anchorUid;

    public VidconInfoMessage(String anchorUid, AsyncActionCallback callback) {
        super(false);
        this.anchorUid = anchorUid;
        setCallback(callback);
        // The batch flag and callback are both set before `build()`, the last step of
        // construction.
        setCanBatch(true); // 可批量处理
        build();
    }


    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/independenceday/info";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("anchorUid", anchorUid);
        return params;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String result) {
        // The result is 2 for an empty body, malformed JSON or no data object. Otherwise it is 1, and absent
        // fields read as 0. countDownTime is read as a long so large values are not truncated to
        // int.
        int ret = 2;
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONObject jsonData = jsonObject.getJSONObject("data");
                // Parsing failures happen before this line, so no `Result` is stored when the
                // method returns 2.
                Result dataSummary = new Result();
                dataSummary.actState = jsonData.optInt("actState");
                dataSummary.channel = jsonData.optInt("channel");
                dataSummary.countDownTime = jsonData.optLong("countDownTime");
                dataSummary.currentRank = jsonData.optInt("currentRank");
                setResultObject(dataSummary);
                ret = 1;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }
}
