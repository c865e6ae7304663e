/*
 * Posts a new vote's setup to the liveVote setup path and keeps the OptionVoteListInfo parsed from
 * the reply's "data" as its result. The setup is made of the vid, uid, title and two configuration
 * strings. The constructor stores every argument before addSignature, setCallback and build, so
 * the body that getPostTextParam assembles from these fields is complete. Parsing returns 1 after
 * storing the info and 2 for every other outcome.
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

public class LiveVoteSetUpMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String vid;
    private String uid;
    private String title;
    /**
     * confSecond and issueConf arrive as ready-made strings and are sent unchanged under
     * "conf_second" and "issue_conf". Nothing in this class checks their format.
     */
    private String confSecond;
    private String issueConf;

    public LiveVoteSetUpMessage(String vid, String uid, String title, String confSecond, String issueConf, AsyncActionCallback callback) {
        super(true);
        this.vid = vid;
        this.uid = uid;
        this.title = title;
        this.confSecond = confSecond;
        this.issueConf = issueConf;
        addSignature();
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/liveVote/setup";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        // Returns no GET parameters, so the whole setup goes in the POST text.
        return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("vid", vid);
        map.put("uid", uid);
        map.put("title", title);
        map.put("conf_second", confSecond);
        map.put("issue_conf", issueConf);
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public int onRawResultContent(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                JSONObject object = jsonObject.optJSONObject("data");
                // No result is stored, and the method returns 2, when the reply has no object
                // under "data" or when fromJson maps it to null. Malformed JSON is printed and
                // also returns 2.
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
