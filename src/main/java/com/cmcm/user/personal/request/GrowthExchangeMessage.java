/*
 * Requests the growth experience figures for one target user with a GET request carrying tuid, and
 * sends no POST body. The data object of the response is read into a Result holding status and
 * exp, which is stored as the result object.
 */
package com.cmcm.user.personal.request;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取成长经验兑换信息
 */
public class GrowthExchangeMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String userId;

    public GrowthExchangeMessage(String userId, AsyncActionCallback callback) {
        super(true);
        this.userId = userId;
        this.setCallback(callback);
        // userId and the callback are set before build() is called.
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/growth/getGrowthExp";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("tuid", userId);
        return param;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String contents) {
        // Returns 1 after storing a Result when the body parses and has a data object. An empty
        // body or any JSON error returns 2, including a missing data key, which getJSONObject
        // reports by throwing.
        if (!TextUtils.isEmpty(contents)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(contents);
                JSONObject data = jsonObject.getJSONObject("data");
                Result result = null;
                if (data != null) {
                    result = new Result();
                    // optInt yields 0 for a missing or non-numeric field, so absent values read as
                    // zero.
                    result.status = data.optInt("status");
                    result.exp = data.optInt("exp");
                }
                if (result != null) {
                    this.setResultObject(result);
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 2;
    }

    public static class Result {
        public int status;
        public int exp;
    }
}
