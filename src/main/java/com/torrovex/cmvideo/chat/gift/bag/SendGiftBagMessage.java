/*
 * HTTP request that sends one gift from the user's bag to a target and parses what the server
 * reports back. The constructor stores the target and gift id, sets the callback, then calls
 * build(). getBaseUrl and getGetTextParam supply the /bag/gift address and query, and there is no
 * POST body. onRawResultContent turns the response's data object into a Result and returns 1. It
 * returns 2 when the body is empty or malformed, or has no data object.
 */
package com.torrovex.cmvideo.chat.gift.bag;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.cmcm.user.account.AsyncActionCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SendGiftBagMessage extends SessionManager$BaseSessionHttpMsg2 {
    private SendGiftTargetInfo targetInfo;
    private String giftId;

    /**
     * Leaves targetInfo and giftId null and sets no callback.
     */
    protected SendGiftBagMessage() {
        super(false);
    }

    /** Sends the bag gift giftId to targetInfo; callback gets the Result. */
    public SendGiftBagMessage(SendGiftTargetInfo targetInfo, String giftId, AsyncActionCallback callback) {
        super(false);
        this.targetInfo = targetInfo;
        this.giftId = giftId;
        setCallback(callback);
        build();
    }

    public static class Result {
        public int remainCount;
        public int status;
        public long minExpr;
        public String transType = "";
    }

    @Override
    public String getBaseUrl() {
        return (ServerAddressUtils.getServerAddress() + "/bag/gift");
    }

    @Override
    public Map<String, String> getGetTextParam() {
        // targetInfo, its giftType and giftId must all be set before the parameters are read.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("videoid", targetInfo.targetRoomId);
        params.put("gid", giftId);
        params.put("rid", targetInfo.targetUid);

        // The gift type's transData goes out here and is copied back into Result.transType.
        params.put("trans", targetInfo.giftType.transData);

        return params;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String data) {
        if (TextUtils.isEmpty(data)) {
            return 2;
        }
        try {
            // optJSONObject gives null instead of throwing when "data" is missing; only malformed
            // JSON reaches the catch.
            JSONObject dataObj = new JSONObject(data).optJSONObject("data");
            if (dataObj == null) {
                return 2;
            }
            Result result = new Result();
            // Missing fields default to 0, so an absent min_expr reads as 0, not -1.
            result.remainCount = dataObj.optInt("remain_cnt");
            result.status = dataObj.optInt("status");
            result.minExpr = dataObj.optLong("min_expr");
            result.transType = targetInfo.giftType.transData;

            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 2;
    }
}
