/*
 * Builds the GET request for the game status endpoint, with videoId and tuid as query parameters,
 * and parses the response's "data" object into Result. onRawResultContent returns 1 and stores the
 * Result as the result object on success. It returns 2 for an empty body, a missing or non-object
 * "data", or malformed JSON. ChristmasGame reads Result.leftTime as seconds.
 */
package com.cmcm.game.christmas.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChristmasGameMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String videoId;
    private String tuid;

    /**
     * 请求的结果
     */
    public static class Result {
        public boolean hasTree;
        public int leftTime;
        public int curLife;
        public int totalLife;
    }

    /**
     * Constructor.
     *
     * @param videoId Live video ID
     * @param callback The callback that receives the result
     */
    public ChristmasGameMessage(String videoId, String tuid, AsyncActionCallback callback) {
        super(true);

        this.videoId = videoId;
        this.tuid = tuid;
        setCallback(callback);

        build();
    }

    @Override
    public final String getBaseUrl() {
        return ServerAddressUtils.API_HOST + "/christmas/info";
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        Map<String, String> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("tuid", tuid);

        return params;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final int onRawResultContent(String response) {
        int code;

        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject json = new JSONObject(response);
                // getJSONObject throws when "data" is absent or not an object, which ends in the
                // catch with code 2.
                json = json.getJSONObject("data");
                Result result = parseResult(json);
                if (result != null) {
                    setResultObject(result);
                    code = 1;
                } else {
                    code = 2;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                code = 2;
            }
        } else {
            code = 2;
        }

        return code;
    }

    private static Result parseResult(JSONObject json) {
        if (json == null) {
            return null;
        }

        Result result = new Result();

        // hasTree is true only for the value 1; missing numeric keys become 0.
        result.hasTree = json.optInt("hasTree", 0) == 1;
        result.leftTime = json.optInt("leftTime");
        result.curLife = json.optInt("curLife");
        result.totalLife = json.optInt("totalLife");

        return result;
    }
}
