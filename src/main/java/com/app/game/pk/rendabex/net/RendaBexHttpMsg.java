package com.app.game.pk.rendabex.net;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import androidx.work.impl.workers.a_2;

/**
 * Asks for the videos the server puts at one place of the app, named by its position id (index):
 * the videos related to one video (3001, VideoListRepository.requestRelatedVideos), a video's own
 * page (8032, requestVideoDetail), one live room of a user (8037, type 1, count 1, the user in
 * paramTwo: the launch route to a followed host) and the lists the web pages ask for (8040, 8041).
 * The answer goes to the callback as its JSON, which the video page parser and the callers read.
 */
public final class RendaBexHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    /** The position id of the list asked for. */
    public int index;
    public int type;
    public int count = 20;
    public int page = 1;
    public String videoId = "";
    public String userId = "";
    public String paramTwo = "";

    public RendaBexHttpMsg(boolean isPriority) {
        super(isPriority);
    }

    public RendaBexHttpMsg(int index, ResultCallback callback) {
        super(false);
        this.index = index;
        setCallback(callback);
        build();
    }

    public RendaBexHttpMsg(String videoId, String userId, int index, int page, ResultCallback callback) {
        super(false);
        this.videoId = videoId == null ? "" : videoId;
        this.userId = userId == null ? "" : userId;
        this.index = index;
        this.page = page;
        setCallback(callback);
        build();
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
        map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(index));
        map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(type));
        map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(page));
        map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(count));
        if (!TextUtils.isEmpty(videoId)) {
            map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoId);
        }
        if (!TextUtils.isEmpty(userId)) {
            map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
        }
        if (!TextUtils.isEmpty(paramTwo)) {
            map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), paramTwo);
        }
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public final int onRawResultContent(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(str);
            if (json.optInt(ObfuscatedStrings.KEY_STATUS) == 200) {
                setResultObject(json);
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setResultObject(str);
        return 2;
    }
}
