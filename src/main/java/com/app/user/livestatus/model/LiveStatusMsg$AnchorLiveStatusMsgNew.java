/*
 * Requests a user's live status and returns a LiveStatusMsg$LiveStatusBean with two ids from the
 * reply. It shares its base class with LiveStatusMsg$AnchorLiveStatusMsg. The user id is sent as a
 * single-entry map built into a query string by UrlQueryBuilder.buildQuery. The parsed bean is
 * handed on through setResultObject.
 */
package com.app.user.livestatus.model;

import com.app.BuilderHelper;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveStatusMsg$AnchorLiveStatusMsgNew extends SessionManager$BaseSessionHttpMsg2 {
    int mFrom;
    String mUserId;

    public LiveStatusMsg$AnchorLiveStatusMsgNew(String userId, ResultCallback resultCallback) {
        super(true);
        this.mUserId = userId;
        setCallback(resultCallback);
        build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return BuilderHelper.build("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        // No query parameters; the user id goes in the POST body.
        return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.mUserId);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public int onRawResultContent(String content) {
        try {
            JSONObject json = new JSONObject(content);
            if (Integer.parseInt(json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) == 200) {
                JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (data != null) {
                    LiveStatusMsg$LiveStatusBean bean = new LiveStatusMsg$LiveStatusBean();
                    // optString yields "" for absent keys, so vid and hostVid are never null.
                    bean.vid = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bean.hostVid = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(bean);
                    return 1;
                }
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
