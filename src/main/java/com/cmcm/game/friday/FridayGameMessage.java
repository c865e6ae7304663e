/*
 * Requests a status flag over HTTP GET. The constructor stores the video and user ids, registers
 * the callback, marks the message as batchable and calls build(). The URL is the current server
 * address plus a fixed path, the query carries videoId and tuid, and there is no POST body.
 * onRawResultContent parses the reply, stores a Result holding data.status and returns 1, or
 * returns 2 for empty or unparsable text.
 */
package com.cmcm.game.friday;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FridayGameMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String videoId;
    private String tuid;

    public FridayGameMessage(String videoId,String tuid,AsyncActionCallback callback) {
        super(false);
        this.videoId = videoId;
        this.tuid = tuid;
        setCallback(callback);
        setCanBatch(true);
        build();
    }

    @Override
    public String getBaseUrl() {
        String host = ServerAddressUtils.getServerAddress();
        return host + "/BlackFriday/info";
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
    public int onRawResultContent(String resultContent) {
        if (!TextUtils.isEmpty(resultContent)) {
            try {
                JSONObject result = new JSONObject(resultContent);
                // getJSONObject throws JSONException when "data" is absent or not an object, so
                // such replies reach the catch and return 2.
                JSONObject data = result.getJSONObject("data");
                Result ret;
                if (data == null) {
                    ret = null;
                } else {
                    ret = new Result();
                    // A missing or non-numeric status becomes 0.
                    ret.status = data.optInt("status",0);
                }
                if (ret != null) {
                    setResultObject(ret);
                    // 1: 成功
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // 2: 数据异常
        return 2;
    }

    public static class Result {
        public int status;
    }
}
