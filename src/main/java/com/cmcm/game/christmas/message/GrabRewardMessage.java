/*
 * Sends a signed POST to grab a reward, built from the idx and type of a ChristRewardMsgContent
 * plus the video id. grab() is the only way to create a request and returns it wrapped in an
 * Observable through GrabRewardOnSubscribe. The response's "data" object is parsed into
 * RewardResult, with code 1 when parsing succeeds and 2 with a null result otherwise.
 */
package com.cmcm.game.christmas.message;

import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.cmvideo.chat.AppUtil;
import com.torrovex.cmvideo.chat.SignatureGen;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class GrabRewardMessage extends SessionManager$BaseSessionHttpMsg2 {
    public static final String CLASS_NAME = GrabRewardMessage.class.getCanonicalName();

    private String idx;
    private String videoId;
    private int type;

    /**
     * Private, so requests are built only through grab().
     */
    private GrabRewardMessage(String idx, String videoId, int type) {
        super(false);

        this.idx = idx;
        this.videoId = videoId;
        this.type = type;

        build();
    }


    /**
     * Creates the grab reward request.
     * @param idx The idx from the ChristRewardMsgContent
     * @param videoId The video id
     * @param type The ChristRewardMsgContent type
     * @return  Observable
     */
    public static Observable<RewardResult> grab(String idx, String videoId, int type) {
        GrabRewardMessage message = new GrabRewardMessage(idx, videoId, type);
        return Observable.a(new GrabRewardOnSubscribe(message));
    }

    @Override
    public final String getBaseUrl() {
        return ServerAddressUtils.GRAB_REWARD_URL;
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        Map<String, String> params = new HashMap<>();
        params.put("idx", idx);
        params.put("videoid", videoId);
        params.put("type", String.valueOf(type));
        // Common parameters are merged after the request's own keys, so a common key with the same
        // name would replace it.
        params.putAll(AppUtil.getCommonParams());

        // Signing happens after the merge, so the signed body covers the common parameters as
        // well.
        return SignatureGen.sign(params);
    }

    @Override
    public final int onRawResultContent(String response) {
        int code;
        RewardResult result = parseResult(response);
        if (result == null) {
            setResultObject(null);
            code = 2;
        } else {
            setResultObject(result);
            code = 1;
        }
        return code;
    }

    /**
     * 抢奖励的结果
     */
    public static class RewardResult {
        public int grabType;
        public int grabValue;
        public int type;
        public int totalValue;
    }

    private static RewardResult parseResult(String response) {
        RewardResult result = null;
        try {
            JSONObject root = new JSONObject(response);
            JSONObject json = root.getJSONObject("data");
            result = new RewardResult();
            // grabType and totalValue are optional (defaults 0 and 1). A missing grabValue or type
            // throws, which makes the whole result null and the code 2.
            result.grabType = json.optInt("grabType", 0);
            result.grabValue = json.getInt("grabValue");
            result.type = json.getInt("type");
            result.totalValue = json.optInt("totalValue", 1);
        } catch (JSONException e) {
            result = null;
        }
        return result;
    }
}
