/*
 * Builds the vote request for a voice activity, sending video id, vote id, gift id and gift count
 * as query parameters, and turns the JSON reply into a Result stored with setResultObject.
 * onRawResultContent reads the top-level status first: the three listed codes yield a Result
 * carrying only that status. Any other code requires a data object, whose fields parseResult
 * copies together with the vote id and gift count taken from the request.
 */
package com.cmcm.game.voice.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SendVoteMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String videoId;
    private String voteId;
    private String giftId;
    private int giftCount;

    /**
     * The first argument becomes voteId and the second becomes videoId, so callers must keep this
     * order.
     */
    public SendVoteMessage(String vuid, String vid, int count, String gid) {
        super(true);
        videoId = vid;
        voteId = vuid;
        giftId = gid;
        giftCount = count;
        setCallback((AsyncActionCallback) null);
        build();
    }

    /**
     * 投票接口
     */
    @Override
    public final String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/voice/sendVote";
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("videoId", videoId);
        map.put("voteId", voteId);
        map.put("giftId", giftId);
        map.put("giftCount", String.valueOf(giftCount));

        return map;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    // 1 表示成功，2 表示失败
    @Override
    public final int onRawResultContent(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject root = new JSONObject(json);
                int status = root.optInt("status");
                // For any other status, a missing or non-object data field throws JSONException,
                // which is caught and ends in 2.
                if (status != 50001 && status != 50002 && status != 50003) {
                    JSONObject data = root.getJSONObject("data");
                    Result ret = parseResult(data);
                    if (ret != null) {
                        setResultObject(ret);
                        return 1;
                    }
                } else {
                    Result ret = new Result();
                    ret.status = status;
                    setResultObject(ret);
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 2;
    }

    private Result parseResult(JSONObject json) {
        Result res = null;
        if (json != null) {
            res = new Result();
            // This status comes from the data object, not the top level, and falls back to 0.
            res.status = json.optInt("status", 0);
            res.myVote = json.optInt("myVote", 0);
            // anchorRank falls back to 100 when absent, while the other counts fall back to 0.
            res.anchorRank = json.optInt("anchorRank", 100);
            res.anchorVote = json.optInt("anchorVote", 0);
            res.anchorGap = json.optInt("anchorGap", 0);
            // voteId and giftCount echo the request rather than the response.
            res.voteId = voteId;
            res.remainGold = json.optInt("remainGold", 0);
            res.giftCount = giftCount;
        }

        return res;
    }

    public static class Result {
        public int status = 0;
        public int myVote;
        public int anchorRank;
        public int anchorVote;
        public int anchorGap;
        public String voteId;
        public int remainGold;
        public int giftCount;
    }
}
