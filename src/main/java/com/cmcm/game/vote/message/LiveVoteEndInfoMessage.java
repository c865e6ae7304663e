/*
 * Posts the uid, anchor uid and vote id to the liveVote getEndInfoByAud path under
 * ServerAddressUtils' API base, then turns the reply's "data" object into an OptionVoteListInfo
 * that it stores as the result. The constructor stores the three ids and then calls addSignature,
 * setCallback and build. getPostTextParam builds the body from those ids with
 * UrlQueryBuilder.buildQuery. onRawResultContent returns 1 once an info is stored and 2 in every
 * other case.
 */
package com.cmcm.game.vote.message;

import android.text.TextUtils;

import com.cmcm.game.vote.bo.OptionVoteListInfo;
import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveVoteEndInfoMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String uid;
    private String anchorUid;
    private String voteId;

    /**
     * The fields are assigned before addSignature and build run, so every later call to
     * getPostTextParam sees all three ids.
     */
    public LiveVoteEndInfoMessage(String uid, String anchorUid, String voteId, AsyncActionCallback callback) {
        super(true);
        this.uid = uid;
        this.anchorUid = anchorUid;
        this.voteId = voteId;

        addSignature();

        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/liveVote/getEndInfoByAud";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        // Returning null gives no GET parameters, so every field travels in the POST text.
        return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", uid);
        map.put("anchor_uid", anchorUid);
        map.put("vote_id", voteId);
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public int onRawResultContent(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                JSONObject object = jsonObject.optJSONObject("data");
                // If "data" is absent or not an object, or if fromJson returns null, no result is
                // stored and the method returns 2. Text that is not valid JSON throws
                // JSONException, which is printed and also ends in 2.
                OptionVoteListInfo info = object == null ? null : OptionVoteListInfo.fromJson(object);
                if (info != null) {
                    setResultObject(info);
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 2;
    }

}
