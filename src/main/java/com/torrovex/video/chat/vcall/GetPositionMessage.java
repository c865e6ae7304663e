/*
 * Sends a session HTTP request for one room's layout and parses the reply. The constructor stores
 * the room id and screen size and registers the callback. getGetTextParam sends those three values
 * as query parameters, and getPostTextParam gives no body. onRawResultContent turns the reply into
 * a result object and hands it over through setResultObject. It returns 1 when the result is set
 * and 2 on every failure path.
 */
package com.torrovex.video.chat.vcall;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.immsg.bean.PlayArgs;
import com.app.immsg.bean.SuperScreenInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.work.impl.workers.a_2;

/**
 * Asks the server for the beam (position) layout of a live room: the room's video id and the screen size
 * are sent, and the answer's play type, the video id, the YouTube play arguments, the live club activity
 * and the games running come back in a {@link GetPositionMessage$Result}.
 */
public final class GetPositionMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final String vid;
    public final int width;
    public final int height;

    public GetPositionMessage(String vid, int width, int height, ResultCallback callback) {
        super(true);
        this.vid = vid;
        this.width = width;
        this.height = height;
        setCallback(callback);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        String processed = a_2.m(sb, "", "");
        return a_2.C("", "", processed, sb);
    }

    // its parameters go in the url (getGetTextParam)
    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final Map getGetTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vid);
        // Width and height go out as decimal strings, so 1080 becomes "1080".
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(width));
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(height));
        return params;
    }

    @Override
    public final int onRawResultContent(String response) {
        // A null or empty reply fails with 2, and no result object is set.
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(response);
            // optInt gives 0 for a missing status field, so a reply without it fails too, because
            // 0 is not 200.
            if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            // A missing data field, or one that is not a JSON object, fails here.
            JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data == null) {
                return 2;
            }
            GetPositionMessage$Result result = new GetPositionMessage$Result();
            result.jsonObject = data;
            // optInt gives 0 when the field is absent.
            result.type = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // the answer names its room; the player drops an answer for another room
            result.vid = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vid);
            // optString gives an empty string for an absent key, so the play arguments are parsed
            // only when the field is present and not empty.
            String playArgs = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(playArgs)) {
                result.youTubePlayArgs = PlayArgs.fromJson(playArgs);
            }
            JSONObject clubAct = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (clubAct != null) {
                result.liveClubActData = new SuperScreenInfo(clubAct);
            }
            JSONArray games = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (games != null) {
                // optInt gives 0 for an entry that is not a number, so [3,"x",5] appends 3, 0 and
                // 5.
                for (int i = 0; i < games.length(); i++) {
                    result.mCurGameArray.add(games.optInt(i));
                }
            }
            // The result is handed over before 1 is returned, so a success always carries a
            // result.
            setResultObject(result);
            return 1;
        } catch (Exception e) {
            return 2;
        }
    }
}
