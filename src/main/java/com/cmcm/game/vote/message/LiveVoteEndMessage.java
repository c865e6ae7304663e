/*
 * Sends the vid, uid, vote id and an integer type to the liveVote end path and reports success
 * with an empty Result once the reply parses as JSON. The constructor stores its arguments before
 * calling addSignature, setCallback and build. getPostTextParam builds the body from those fields.
 * No value from the reply is copied into the result.
 */
package com.cmcm.game.vote.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveVoteEndMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String vid;
    private String uid;
    private String voteId;
    private int type;

    public LiveVoteEndMessage(String vid, String uid, String vote_id, int type, AsyncActionCallback callback) {
        super(true);
        this.vid = vid;
        this.uid = uid;
        this.voteId = vote_id;
        this.type = type;

        addSignature();

        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/liveVote/end";
    }

    @Override
    public Map<String, String> getGetTextParam() {
		return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap<String, String> map = new HashMap<>();
        map.put("vid", vid);
        map.put("uid", uid);
        map.put("vote_id", voteId);
        // The int is sent as its decimal text, so type 2 becomes "2".
        map.put("type", type + "");
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public int onRawResultContent(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                // The value looked up under "data" is not kept. Any non-empty body that parses as
                // a JSON object therefore yields 1 whether or not "data" exists, while an empty
                // body or malformed JSON yields 2.
                jsonObject.optJSONObject("data");
                Result result = new Result();
                setResultObject(result);
                return 1;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 2;
    }

    /**
     * Has no fields and only marks a successful call.
     */
    public static class Result {

    }

}
