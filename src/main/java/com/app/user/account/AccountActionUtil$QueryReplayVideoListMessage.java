/*
 * Builds one paged GET request for a user's saved replays and turns its JSON answer into a Result.
 * The constructor stores the user id, page and page size, registers the callback, and calls
 * build() last, after every field is set. onRawResultContent reads the answer's data object and
 * keeps its record_save_user_type. It parses each video_info entry with VideoDataInfo.fromJSon,
 * hands the Result to setResultObject and returns 1. It returns 2 when data is absent or the text
 * is not valid JSON.
 */
package com.app.user.account;

import androidx.work.impl.workers.a_2;

import com.app.common.common.ResultCallback;
import com.app.live.activity.VideoDataInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks for one page of a user's saved replays; the result is a {@link Result} with the videos of the page.
 */
public class AccountActionUtil$QueryReplayVideoListMessage extends SessionManager$BaseSessionHttpMsg2 {
    private final String userId;
    private final int page;
    private final int pageSize;

    /** A page of replays, and how the user keeps them. */
    public static class Result {
        public List<VideoDataInfo> videoList = new ArrayList<>();
        public int recordSaveUserType;
    }

    public AccountActionUtil$QueryReplayVideoListMessage(String userId, int page, int pageSize, ResultCallback callback) {
        super(true);
        this.userId = userId;
        this.page = page;
        this.pageSize = pageSize;
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        // Page and page size go out as decimal text: page 2 with pageSize 20 gives page=2 and
        // pagesize=20.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userId);
        map.put("page", String.valueOf(page));
        map.put("pagesize", String.valueOf(pageSize));
        return map;
    }

    // its parameters go in the url (getGetTextParam)
    @Override
    public String getPostTextParam() {
        return null;
    }

    /** 1 with a Result when the answer holds the list, 2 otherwise. */
    @Override
    public int onRawResultContent(String content) {
        try {
            // optJSONObject yields null instead of throwing when data is missing or not an object,
            // and the check below turns that into 2; only text that does not parse as JSON reaches
            // the catch.
            JSONObject data = new JSONObject(content).optJSONObject("data");
            if (data == null) {
                return 2;
            }
            Result result = new Result();
            // optInt gives 0 when record_save_user_type is absent, so the Result still succeeds
            // with that value.
            result.recordSaveUserType = data.optInt("record_save_user_type");
            JSONArray videos = data.optJSONArray("video_info");
            // A missing video_info array still counts as success and leaves videoList empty.
            if (videos != null) {
                for (int i = 0; i < videos.length(); i++) {
                    // getJSONObject throws when an entry is not an object, which fails the whole
                    // page with 2 instead of skipping that entry; an entry that fromJSon turns
                    // into null is skipped.
                    VideoDataInfo video = VideoDataInfo.fromJSon(videos.getJSONObject(i));
                    if (video != null) {
                        result.videoList.add(video);
                    }
                }
            }
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            return 2;
        }
    }
}
