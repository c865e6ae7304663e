/*
 * Sends a grab request for the `/independenceday/grab` activity. The constructor stores `idx`,
 * `vid`, the anchor id and a callback, then calls `build`. `getGetTextParam` turns the stored
 * fields and the current account's user id into GET parameters. `onRawResultContent` reads
 * `status`, `grabValue` and `totalValue` from the response's `data` object into a `Result`, hands
 * it to `setResultObject` and returns 1, or 2 on failure.
 */
package com.cmcm.game.vidcon;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VidconGrabMessage extends SessionManager$BaseSessionHttpMsg2 {
    public static class Result {
        public int status;
        public int grabValue; //我抢到的金额
        public int totalValue; //直播间总金额
    }

    private String vid;
    private String idx;
    private String anchorId;

    public VidconGrabMessage(String idx, String vid, String anchorId, AsyncActionCallback callback) {
        super(true);
        this.idx = idx;
        this.vid = vid;
        this.anchorId = anchorId;
        // The three fields and the callback are all assigned before `build()`, the last step of
        // construction.
        setCallback(callback);
        build();
    }


    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/independenceday/grab";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("idx", idx);
        params.put("vid", vid);
        // The uid is read from AccountManager2 when the parameters are built, not given by the
        // caller.
        params.put("uid", AccountManager2.getInstance().getUserId());
        // The server parameter name is `anchor_id` with an underscore, though the field is
        // `anchorId`.
        params.put("anchor_id", anchorId);
        return params;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String result) {
        // The result is 2 for an empty body, text that is not JSON or no data object. Otherwise it
        // is 1, and missing numeric fields become 0.
        int ret = 2;
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONObject jsonData = jsonObject.getJSONObject("data");
                // A `Result` is created only after the body and `data` object have parsed, so a
                // failed parse stores no partial result.
                Result dataSummary = new Result();
                dataSummary.status = jsonData.optInt("status");
                dataSummary.grabValue = jsonData.optInt("grabValue");
                dataSummary.totalValue = jsonData.optInt("totalValue");
                setResultObject(dataSummary);
                ret = 1;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }
}
