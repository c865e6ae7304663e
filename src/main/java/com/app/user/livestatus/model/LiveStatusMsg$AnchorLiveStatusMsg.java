/*
 * Requests a user's live status over HTTP and turns the JSON reply into a VideoDataInfo. The
 * constructor stores the user id and mFrom, sets the result callback and then calls build. The
 * user id travels in the POST body. onRawResultContent parses the reply and passes the built
 * VideoDataInfo on through setResultObject.
 */
package com.app.user.livestatus.model;

import android.text.TextUtils;

import com.app.BuilderHelper;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveStatusMsg$AnchorLiveStatusMsg extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * A value of 1 lets a second field from the reply override the video id.
     */
    int mFrom;
    String mUserId;

    public LiveStatusMsg$AnchorLiveStatusMsg(String userId, int from, ResultCallback resultCallback) {
        super(true);
        this.mUserId = userId;
        this.mFrom = from;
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
        // No query parameters; the user id is sent in the POST body.
        return null;
    }

    @Override
    public String getPostTextParam() {
        // The body is a decoded key followed by the user id, URL-encoded with a decoded charset
        // name; if that charset is unsupported, the body is empty.
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mUserId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
        return sb.toString().trim();
    }

    @Override
    public int onRawResultContent(String content) {
        try {
            JSONObject json = new JSONObject(content);
            if (Integer.parseInt(json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) == 200) {
                JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (data != null) {
                    VideoDataInfo videoDataInfo = new VideoDataInfo("");
                    videoDataInfo.videoDataInfoProxy.access_vid(data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), 2);
                    // When mFrom is 1 and the second field is non-empty, its value replaces the
                    // video id and the video type is set to 8.
                    if (this.mFrom == 1 && !TextUtils.isEmpty(data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))) {
                        videoDataInfo.videoDataInfoProxy.access_vid(data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), 2);
                        videoDataInfo.videoDataInfoProxy.access_vtype(8, 2);
                    }
                    videoDataInfo.build();
                    setResultObject(videoDataInfo);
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
