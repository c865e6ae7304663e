/*
 * Posts the user id, the video id and, only when it is positive, the programme id.
 * onRawResultContent returns 1 when it has stored a result object and 2 otherwise; on failure the
 * stored object is the raw answer text. Only the rawAnswer flag chosen in the constructor decides
 * whether the status is checked at all.
 */
package com.app.game.pk.rendabex.net;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.live.activity.NetVideoStatUtils$WatchLiveInfo;
import com.app.live.activity.VideoDataInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import androidx.work.impl.workers.a_2;

/**
 * Asks for one live video (room) as the given user sees it: the video and, when it has one, its program.
 * The answer is the room's video info (the watch screen's query, LiveHttpRequests.queryVideoStat) or, when
 * the caller reads the answer itself (rawAnswer, the end-of-watch page), the answer's JSON.
 */
public final class RendaBexMultiRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final String userId;
    public final String videoId;
    public final int programmeId;
    public final boolean rawAnswer;
    public final int type;

    public RendaBexMultiRequest(String userId, String videoId, int programmeId, boolean rawAnswer,
                                ResultCallback callback, int type) {
        super(false);
        this.userId = userId;
        this.videoId = videoId;
        this.programmeId = programmeId;
        this.rawAnswer = rawAnswer;
        this.type = type;
        setCallback(callback);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> map = new HashMap<>();
        map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
        map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoId);
        // A programme id of zero or below is left out, so for example 0 sends only the user and
        // the video.
        if (programmeId > 0) {
            map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(programmeId));
        }
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public final int onRawResultContent(String str) {
        // An empty answer fails at once, and no result object is set.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(str);
            // In this mode any answer that parses as JSON counts as a success, even one whose
            // status is not 200.
            if (rawAnswer) {
                setResultObject(json);
                return 1;
            }
            // The video info is read from a nested object inside data, and only when the status is
            // 200.
            if (json.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject data = json.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONObject video = data == null ? null : data.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // If data or its video object is missing, or parsing yields null, the code drops
                // through to the failure path.
                VideoDataInfo info = video == null ? null : VideoDataInfo.fromJSon(video);
                if (info != null) {
                    NetVideoStatUtils$WatchLiveInfo watchInfo = new NetVideoStatUtils$WatchLiveInfo(info);
                    // optInt gives 0 when the field is absent.
                    watchInfo.isForbid = data.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(watchInfo);
                    return 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-200 status, missing fields and a parse exception all end here, with the raw text
        // as the result object.
        setResultObject(str);
        return 2;
    }
}
