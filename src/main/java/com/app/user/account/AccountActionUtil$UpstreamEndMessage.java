package com.app.user.account;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;

import java.util.Map;

/**
 * Tells the server at the given address that a stream's upload ended, posting the given parameters with the
 * device id.
 */
class AccountActionUtil$UpstreamEndMessage extends SessionManager$BaseSessionHttpMsg2 {
    private final String url;
    private final String params;
    private final String deviceId;

    public AccountActionUtil$UpstreamEndMessage(String url, String params, String deviceId, ResultCallback callback) {
        super(false);
        this.url = url;
        this.params = params;
        this.deviceId = deviceId;
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return url;
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        String body = params == null ? "" : params;
        if (TextUtils.isEmpty(deviceId)) {
            return body;
        }
        return body + (body.isEmpty() ? "" : "&") + "deviceid=" + deviceId;
    }

    @Override
    public int onRawResultContent(String content) {
        return 1;
    }
}
