/*
 * Sends one watch statistics report for a room as a session HTTP message on the thread that runs
 * it. The constructor captures each value, and run builds an anonymous message whose POST body
 * holds them as a URL query, then sends it through HttpClient with no callback beyond
 * onRawResultContent. reportTag only tags the message and is not part of the body.
 */
package com.app.live.activity;

import android.text.TextUtils;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import androidx.work.impl.workers.a_2;

import java.util.HashMap;
import java.util.Map;

/**
 * The leave report of a watched room, which LiveHttpRequests.reportVideoStat posts to the second thread: whether the
 * chat and the play worked, the seconds watched, the viewer, the room, its stream address, whether it was live, its
 * kind and play mode, its score and the two watch sources go to the server as one stat request under hidden keys.
 */
class NetVideoStatUtils$1 implements Runnable {
    final boolean chatOk;
    final long watchTime;
    final boolean playOk;
    final String idScore;
    final String userId;
    final String videoId;
    final boolean online;
    final int watchSource2;
    final int watchSource;
    final String playUrl;
    final int vtype;
    final int playMode;
    final String reportTag;

    NetVideoStatUtils$1(boolean chatOk, long watchTime, boolean playOk, String idScore, String userId, String videoId,
                        boolean online, int watchSource2, int watchSource, String playUrl, int vtype, int playMode,
                        String reportTag) {
        this.chatOk = chatOk;
        this.watchTime = watchTime;
        this.playOk = playOk;
        this.idScore = idScore;
        this.userId = userId;
        this.videoId = videoId;
        this.online = online;
        this.watchSource2 = watchSource2;
        this.watchSource = watchSource;
        this.playUrl = playUrl;
        this.vtype = vtype;
        this.playMode = playMode;
        this.reportTag = reportTag;
    }

    @Override
    public void run() {
        SessionManager$BaseSessionHttpMsg2 message = new SessionManager$BaseSessionHttpMsg2(false) {
            @Override
            public String getBaseUrl() {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }

            @Override
            public Map<String, String> getGetTextParam() {
                // No GET parameters: everything goes in the POST body.
                return null;
            }

            @Override
            public String getPostTextParam() {
                HashMap<String, String> map = new HashMap<>();
                // Booleans are sent as 1 or 0, and numbers as decimal strings.
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), chatOk ? "1" : "0");
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(watchTime));
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), playOk ? "1" : "0");
                // An empty or null idScore, like playUrl below, becomes an empty string; userId
                // and videoId are put in as given.
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(idScore) ? "" : idScore);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoId);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), online ? "1" : "0");
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(watchSource2));
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(watchSource));
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(playUrl) ? "" : playUrl);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(vtype));
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(playMode));
                // The query follows the map's iteration order, and a HashMap fixes no order for
                // its parameters.
                return UrlQueryBuilder.buildQuery(map);
            }

            @Override
            public int onRawResultContent(String content) {
                // Only an empty or null body counts as result 2; any non-empty answer counts as 1
                // without being parsed.
                return TextUtils.isEmpty(content) ? 2 : 1;
            }
        };
        // The tag is set only when it is non-empty, and before build.
        if (!TextUtils.isEmpty(reportTag)) {
            message.setTag(reportTag);
        }
        message.build();
        HttpClient.getInstance().send(message);
    }
}
