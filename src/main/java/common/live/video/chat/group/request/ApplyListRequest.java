/*
 * Builds the POST request for one page of a room's call apply list and parses its answer. The
 * constructor stores the type, id and offset, wraps the caller's callback and then calls build().
 * getPostTextParam posts the three values as a query string. onRawResultContent reads the answer's
 * data object into an ApplyListResponse, hands it on with setResultObject and returns 1. It
 * returns 2 for empty text, a missing data object or JSON that fails to parse.
 */
package common.live.video.chat.group.request;

import android.text.TextUtils;

import base.app.util.common.AsyncResultCallback;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.grouplive.message.GroupLiveApplyOrCancelData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks for a page of a room's call apply list: the apply type ("3" guest call, "8" the group room), the room or
 * group id and the offset of the page. The answer is an {@link ApplyListResponse}.
 */
public final class ApplyListRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final String applyType;
    public final String id;
    public final String offset;

    /**
     * The callback may be null, because the wrapper checks it on each result; a request made
     * without a listener simply drops its answer.
     */
    public ApplyListRequest(String applyType, String id, String offset, final AsyncResultCallback callback) {
        super(true);
        this.applyType = applyType;
        this.id = id;
        this.offset = offset;
        setCallback(new ResultCallback() {
            @Override
            public void onResult(int code, Object data) {
                if (callback != null) {
                    callback.onResult(code, data);
                }
            }
        });
        // This runs only after applyType, id and offset are assigned, so the request is built from
        // their final values.
        build();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        // Each value goes under its own key. A null applyType, id or offset is stored as null in
        // the HashMap, and UrlQueryBuilder decides how it is written.
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), applyType);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), id);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), offset);
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String content) {
        // Null or empty content counts as failure (2) before any parsing is tried.
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject data = new JSONObject(content).optJSONObject(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A body without the data object also fails, so a partial answer never yields a
            // response.
            if (data == null) {
                return 2;
            }
            ApplyListResponse response = new ApplyListResponse();
            // optInt gives 0 when a count or status is missing or not a number, so a bare data
            // object still succeeds with zeros.
            response.applyCount = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            response.userStatus = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONArray users = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // applyUsers stays null when the array is absent, so readers must tell a missing list
            // from an empty page. For example, "users": [] gives an empty list, while no such key
            // leaves null.
            if (users != null) {
                response.applyUsers = new ArrayList<>();
                for (int i = 0; i < users.length(); i++) {
                    // Each element is passed to ApplyUserInfo.fromJson as text. optString turns a
                    // nested object back into its JSON text and turns a missing element into an
                    // empty string.
                    response.applyUsers.add(GroupLiveApplyOrCancelData.ApplyUserInfo.fromJson(users.optString(i)));
                }
            }
            // The response is stored before 1 is returned, so the success callback receives it as
            // its data.
            setResultObject(response);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
