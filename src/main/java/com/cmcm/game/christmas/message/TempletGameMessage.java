/*
 * Builds a session HTTP request that asks for the pass-game state of a video and target user. The
 * overrides supply the URL and GET parameters, and onRawResultContent turns the reply's "data"
 * object into a Result (whether the game is active, time left, and current and total life), which
 * it stores through setResultObject.
 */
package com.cmcm.game.christmas.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TempletGameMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String videoId;
    private String targetUid;

    protected TempletGameMessage() {
        super(false);
    }

    /**
     * Sets both query values up front, since this class has no other place that assigns them.
     */
    protected TempletGameMessage(String videoId, String targetUid) {
        super(false);
        this.videoId = videoId;
        this.targetUid = targetUid;
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/passgame/info";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> map = new HashMap<>();
        // The key here is "videoId", unlike the lowercase "videoid" used by the gift request.
        map.put("videoId", videoId);
        map.put("tuid", targetUid);
        return map;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        boolean valid = false;
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject root = new JSONObject(content);
                // A missing or non-object "data" makes getJSONObject throw, so the method falls
                // through to return 2.
                JSONObject data = root.getJSONObject("data");
                Result result = null;
                if (data != null) {
                    result = new Result();
                    // Only a hasActive of exactly 1 counts as active. Any other number, or a
                    // missing key, gives false.
                    result.active = data.optInt("hasActive", 0) == 1;
                    // optInt yields 0 for absent keys, so a reply without leftTime or life fields
                    // still parses.
                    result.leftTime = data.optInt("leftTime");
                    result.curLife = data.optInt("curLife");
                    result.totalLife = data.optInt("totalLife");
                }
                if (result != null) {
                    setResultObject(result);
                    valid = true;
                } else {
                    valid = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


        // Returns 1 when a Result was stored, and 2 for an empty body or a parse failure.
        return valid ? 1 : 2;
    }

    public static class Result {
        public boolean active;
        public int leftTime;
        public int curLife;
        public int totalLife;
    }
}
