/*
 * Describes a GET to the API base URL plus "/activities/info", with tuid and activity_id query
 * parameters and no POST body. The constructor stores the fields, registers the callback and
 * allows batching before calling build. onRawResultContent turns the response's "data" object into
 * a Result, stores it and returns 1; every other outcome returns 2.
 */
package com.torrovex.money.util;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FestivalInfoMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String userId;
    private int activityId;

    public FestivalInfoMessage(String userId, int activityId, AsyncActionCallback callback) {
        super(false);
        this.userId = userId;
        this.activityId = activityId;
        setCallback(callback);
        setCanBatch(true);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/activities/info";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("tuid", this.userId);
        // Sent in decimal text form, so activityId 12 becomes "12".
        params.put("activity_id", activityId + "");
        return params;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String rawContent) {
        Result result = null;
        // Stays 2 for empty content, for a missing or malformed "data" object, and for unparsable
        // JSON.
        int status = 2;
        if (!TextUtils.isEmpty(rawContent)) {
            try {
                // getJSONObject throws when "data" is absent or is not an object, which lands in
                // the catch and leaves status at 2.
                JSONObject data = new JSONObject(rawContent).getJSONObject("data");
                if (data == null) {
                    result = null;
                } else {
                    result = new Result();
                    // optString yields "" for any missing key, so {"data":{"status":"1"}} gives
                    // status "1" and every other field "".
                    result.status = data.optString("status");
                    result.activityId = data.optString("activity_id");
                    result.startTime = data.optString("stime");
                    result.endTime = data.optString("etime");
                    result.ext = data.optString("ext");
                }
                if (result != null) {
                    // The Result is stored before status becomes 1, so the callback can receive it
                    // as its result object.
                    setResultObject(result);
                    status = 1;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return status;
    }

    /**
     * Keeps every response field as a string; FestivalInfoManager treats a status of "1", in any
     * letter case, as active.
     */
    public static class Result {
        public String activityId;
        public String status;
        public String startTime;
        public String endTime;
        public String ext;

        @Override
        public String toString() {
            return "Result{" +
                    "activity_id='" + activityId + '\'' +
                    ", status='" + status + '\'' +
                    ", stime='" + startTime + '\'' +
                    ", etime='" + endTime + '\'' +
                    ", ext='" + ext + '\'' +
                    '}';
        }
    }
}
