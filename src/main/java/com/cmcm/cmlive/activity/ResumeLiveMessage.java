/*
 * Posts the user id to the server's /live/resume path as a form body and reduces the raw reply to
 * 1 or 2, keeping the reply text as the result object only on success.
 */
package com.cmcm.cmlive.activity;

import android.text.TextUtils;

import com.cm.common.common.AsyncActionCallback;
import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server to resume the user's broken-off broadcast (the "continue going live" dialog); the answer is 1 once
 * the server took it back (code 0), else 2.
 */
final class ResumeLiveMessage extends SessionManager$BaseSessionHttpMsg2 {
    private final String userId;

    ResumeLiveMessage(String userId, AsyncActionCallback callback) {
        super(true);
        this.userId = userId;
        this.setCallback(callback);
        // Called last, once userId and the callback are already in place.
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/live/resume";
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", userId);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append('&').append(entry.getKey()).append('=').append(entry.getValue());
        }
        // Each pair is written with a leading '&', so dropping the first character gives, for
        // userId "42", the body userid=42; the map always holds one entry, so there is a character
        // to drop.
        return sb.substring(1);
    }

    @Override
    public int onRawResultContent(String contents) {
        if (TextUtils.isEmpty(contents)) {
            return 2;
        }
        try {
            JSONObject object = new JSONObject(contents);
            // A missing or non-numeric code reads as -1, so only an explicit 0 counts as success;
            // a reply that is not JSON falls through to 2.
            if (object.optInt("code", -1) == 0) {
                setResultObject(contents);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
