/*
 * Posts a video id and a words string to the endpoint that adds fans words, then checks only that
 * the reply's status is 200; no result object is set.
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

public class CharadesSubmitMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String videoId = "";
    private String words;

    public CharadesSubmitMessage(String videoId, String words, AsyncActionCallback callback) {
        super(true);
        this.videoId = videoId;
        this.words = words;
        setCallback(callback);
        build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/charades/addFansWords";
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
            // Example: videoId "v1" with words "cat dog" gives "vid=v1&words=cat+dog", since
            // URLEncoder turns a space into a plus sign.
            sb.append("vid=" + URLEncoder.encode(videoId, "UTF-8")).append("&words=" + URLEncoder.encode(words, "UTF-8"));
        }
        catch (UnsupportedEncodingException e) {
            // Not expected to run, as every Java platform supports UTF-8.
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
        // 1 on status 200; 2 for any other status, a missing status (read as 0) or a reply that
        // isn't a JSON object.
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
