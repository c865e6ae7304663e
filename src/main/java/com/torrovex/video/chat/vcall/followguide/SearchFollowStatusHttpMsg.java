/*
 * Session HTTP request that posts a set of user ids and turns the reply into
 * SearchFollowStatusMessage$Result entries. The constructor sets the callback, then calls
 * addSignature and build, after userIds is already assigned. onRawResultContent returns 1 with the
 * entry list as the result object on status 200, and 2 otherwise. checkFollowStatus acts only on
 * result 1 with a List.
 */
package com.torrovex.video.chat.vcall.followguide;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchFollowStatusHttpMsg extends SessionManager$BaseSessionHttpMsg2 {

    public final String userIds;

    public SearchFollowStatusHttpMsg(String userIds, ResultCallback callback) {
        super(true);
        this.userIds = userIds;
        setCallback(callback);
        addSignature();
        build();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final String getPostTextParam() {
        // The body carries userIds under one decoded key and one further pair added by putDecoded,
        // encoded as a query string.
        Map paramsMap2 = new HashMap();
        paramsMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), userIds);
        String paramValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putDecoded("", "", StringDecryptor.decrypt("", ""), paramsMap2, paramValue);
        return UrlQueryBuilder.buildQuery(paramsMap2);
    }

    @Override
    public final Map getGetTextParam() {
        // No GET parameters are sent; all values travel in the POST body.
        return null;
    }

    @Override
    public final int onRawResultContent(String content) {
        // Null or empty content returns 2 without parsing.
        if (TextUtils.isEmpty(content)) {
            return 2;
        } else {
            ArrayList<SearchFollowStatusMessage$Result> list = new ArrayList<>();
            try {
                JSONObject json = new JSONObject(content);
                // optInt yields 0 for a missing field, so only an explicit 200 is a success.
                if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))) == 200) {
                    // getJSONArray throws JSONException when the field is missing or is not an
                    // array, and that leads to a return of 2.
                    JSONArray array = json.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // An empty array still returns 1 with an empty list, which leads to no guide.
                    if (array != null && array.length() != 0) {
                        for (int i = 0; i < array.length(); ++i) {
                            // A non-object element throws, which discards the whole list and
                            // returns 2.
                            JSONObject eJson = array.getJSONObject(i);
                            SearchFollowStatusMessage$Result result = new SearchFollowStatusMessage$Result();
                            // optString yields an empty string for a missing field, so uid and
                            // isFollow are never null.
                            result.uid = eJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            result.isFollow = eJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            list.add(result);
                        }
                    }

                    setResultObject(list);
                    return 1;
                }
            } catch (JSONException e) {
            }
            // Reached for a non-200 status or any parse error.
            return 2;
        }
    }
}
