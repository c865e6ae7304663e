/*
 * Casts a vote by posting vid, uid and the chosen issue id to the liveVote vote path, then reads
 * "surplus_gold" from the reply's "data" into a Result. The constructor stores the ids before
 * addSignature, setCallback and build, and getPostTextParam turns them into the body. Parsing
 * returns 1 once a Result is stored. It returns 2 when the body is empty or malformed, or when it
 * has no "data" object.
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

public class LiveVoteVoteMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String vid;
    private String uid;
    private String issueId;

    /**
     * issue_id is stored as issueId and sent under "issue_id"; this request carries no vote id.
     */
    public LiveVoteVoteMessage(String vid, String uid, String issue_id, AsyncActionCallback callback) {
        super(true);
        this.vid = vid;
        this.uid = uid;
        this.issueId = issue_id;

        addSignature();

        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/liveVote/vote";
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
        map.put("issue_id", issueId);
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public int onRawResultContent(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                // This early return leaves the result unset whenever "data" is missing or is not a
                // JSON object.
                JSONObject object = jsonObject.optJSONObject("data");
                if (object == null) {
                    return 2;
                }
                Result result = new Result();
                // optInt yields 0 when "surplus_gold" is missing or not numeric, so a data object
                // of {} still succeeds with surplusGold 0.
                result.surplusGold = object.optInt("surplus_gold");
                setResultObject(result);
                return 1;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 2;
    }

    public static class Result {
        public int surplusGold;
    }

}
