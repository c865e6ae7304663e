/*
 * Posts a video id and an on/off charades flag to the live field update endpoint and checks only
 * the reply's status, which must be 200; no result object is set.
 */
package com.cmcm.game.guess.message;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CharadesStateMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String videoId = "";
    private boolean charadesEnabled = false;

    public CharadesStateMessage(String videoId, boolean charadesEnabled, AsyncActionCallback callback) {
        super(true);
        this.videoId = videoId;
        this.charadesEnabled = charadesEnabled;
        setCallback(callback);
        build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/live/updateField";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPostTextParam() {
        StringBuilder sb = new StringBuilder();
        try {
            // Example: videoId "v1" with charadesEnabled true gives "videoid=v1&charades=1"; false
            // sends 0.
            sb.append("videoid=" + URLEncoder.encode(videoId, "UTF-8"))
                    .append("&charades=" + URLEncoder.encode(charadesEnabled ? "1" : "0", "UTF-8"));
        }
        catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this empty-body path is not expected to run.
            e.printStackTrace();
            return "";
        }
        return sb.toString().trim();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int onRawResultContent(String responseString) {
        // Returns 2 when the status isn't 200 or the reply isn't a JSON object, else 1; a missing
        // status reads as 0 and fails.
        int resultCode = 1;
        try {
            JSONObject root = new JSONObject(responseString);
            int result = root.optInt("status");
            if (result != 200) {
                return 2;
            }
        }
        catch (JSONException e) {
            resultCode = 2;
            e.printStackTrace();
        }
        return resultCode;
    }
}
