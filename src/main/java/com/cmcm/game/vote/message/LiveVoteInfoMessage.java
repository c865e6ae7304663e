/*
 * Posts vid, uid and vote id to the liveVote getInfoByAnchor path and parses the reply's "data"
 * object into an OptionVoteListInfo that it stores as the result. The constructor assigns the ids
 * and then calls addSignature, setCallback and build. getPostTextParam turns the ids into the
 * request body. The parse step returns 1 only when a non-null info has been stored.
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

public class LiveVoteInfoMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String vid;
    private String uid;
    private String voteId;

    /**
     * The vote_id argument is kept as voteId and sent back under the "vote_id" key.
     */
    public LiveVoteInfoMessage(String vid, String uid, String vote_id, AsyncActionCallback callback) {
        super(true);
        this.vid = vid;
        this.uid = uid;
        this.voteId = vote_id;

        addSignature();

        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/liveVote/getInfoByAnchor";
    }
    @Override
    public Map<String, String> getGetTextParam() {
        // Supplies no GET parameters, so all three ids go in the POST text.
        return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap<String, String> map = new HashMap<>();
        map.put("vid", vid);
        map.put("uid", uid);
        map.put("vote_id", voteId);
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public int onRawResultContent(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                JSONObject object = jsonObject.optJSONObject("data");
                // If "data" is missing or not an object, or fromJson gives null, the result stays
                // unset and the method returns 2. That is the same code returned for an empty body
                // or a JSONException.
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
