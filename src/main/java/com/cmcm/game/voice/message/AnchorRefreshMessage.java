/*
 * Describes an HTTP GET request to the voice refresh endpoint that carries a video id and a target
 * uid as query parameters, and reports success for any non-empty response body without reading it.
 */
package com.cmcm.game.voice.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

public class AnchorRefreshMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String videoId;
    private String targetUid;

    public AnchorRefreshMessage(String vid, String tuid) {
        super(true);
        videoId = vid;
        targetUid = tuid;
        setCallback((AsyncActionCallback) null);
        build();
    }

    /**
     * 主播刷新接口
     */
    @Override
    public final String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/voice/doVoiceRefresh";
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("vid", videoId);
        map.put("tuid", targetUid);

        return map;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    // 1 表示成功，2 表示失败
    @Override
    public final int onRawResultContent(String json) {
        // Any non-empty body counts as success, e.g. "{}" gives 1, while a null or empty body
        // gives 2.
        if (!TextUtils.isEmpty(json)) {
            return 1;
        }
        return 2;
    }
}
