/*
 * Builds a signed POST request that claims a reward for an idx and video, and parses the reply
 * into a RewardResult. request() builds the message right away and wraps it in an Observable
 * through RewardRequestFunc. onRawResultContent turns the JSON "data" object into the result
 * object and a status code.
 */
package com.cmcm.game.christmas.message;

import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.live.utils.AppHelper;
import com.torrovex.cmvideo.chat.SignatureGen;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class TempletGrabRewardMessage extends SessionManager$BaseSessionHttpMsg2 {
    public static final String TAG = TempletGrabRewardMessage.class.getCanonicalName();
    private String idx;
    private String videoId;
    private int rewardType;

    public static class RewardResult {
        public int grabType;
        public int grabValue;
        public int rewardType;
        public int totalValue;
    }

    /**
     * The message, including build(), is created at call time, before anyone subscribes to the
     * returned Observable.
     */
    public static Observable<RewardResult> request(String vidx, String videoId, int type) {
        TempletGrabRewardMessage msg = new TempletGrabRewardMessage(vidx, videoId, type);
        return Observable.create(new RewardRequestFunc(msg));
    }

    private TempletGrabRewardMessage(String idx, String videoId, int type) {
        super(false);
        this.idx = idx;
        this.videoId = videoId;
        this.rewardType = type;
        // Called last in the constructor, once idx, videoId and rewardType hold their values.
        build();
    }

    @Override
    public final String getBaseUrl() {
        return ServerAddressUtils.getTempletGrabRewardUrl();
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        // No query parameters are used; every value travels in the signed POST body.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("idx", this.idx);
        params.put("videoid", this.videoId);
        params.put("type", String.valueOf(this.rewardType));
        // Device parameters are added after the three request fields, so any key they share
        // replaces those values before signing.
        params.putAll(AppHelper.buildDeviceParams());
        return SignatureGen.sign(params);
    }

    @Override
    public final int onRawResultContent(String json) {
        // Returns 1 with a RewardResult, or 2 with a null result object when parsing fails.
        RewardResult result = parseReward(json);
        if (result == null) {
            setResultObject(null);
            return 2;
        }
        setResultObject(result);
        return 1;
    }

    private static RewardResult parseReward(String json) {
        try {
            // A missing "data", "grabValue" or "type" throws and yields null, while grabType and
            // totalValue fall back to defaults. For example, {"data":{"grabValue":5,"type":2}}
            // gives grabType 0, grabValue 5, rewardType 2 and totalValue 1.
            JSONObject data = new JSONObject(json).getJSONObject("data");
            RewardResult results = new RewardResult();
            results.grabType = data.optInt("grabType", 0);
            results.grabValue = data.getInt("grabValue");
            results.rewardType = data.getInt("type");
            results.totalValue = data.optInt("totalValue", 1);
            return results;
        } catch (JSONException e) {
            return null;
        }
    }
}
