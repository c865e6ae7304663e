/*
 * Asks the liveVote getStartInfoByAud path for a stream's vote data, sending only vid and uid, and
 * stores the OptionVoteListInfo parsed from "data" as its result. Unlike the other vote messages
 * in this package, it passes false to the superclass constructor and calls setCanBatch(true). The
 * parse step returns 1 once an info is stored and 2 otherwise.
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

public class LiveVoteStartInfoMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String vid;
    private String uid;

    public LiveVoteStartInfoMessage(String vid, String uid, AsyncActionCallback callback) {
        super(false);
        this.vid = vid;
        this.uid = uid;

        addSignature();

        setCallback(callback);
        // setCanBatch is called after setCallback and before build, so the flag is already set
        // when build runs.
        setCanBatch(true);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/liveVote/getStartInfoByAud";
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
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public int onRawResultContent(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                JSONObject object = jsonObject.optJSONObject("data");
                // A missing or non-object "data", or a null from fromJson, means no result is
                // stored and 2 is returned. The same happens for an empty body or a JSONException.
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
