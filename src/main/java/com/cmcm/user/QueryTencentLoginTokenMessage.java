package com.cmcm.user;

import android.text.TextUtils;

import com.cm.common.common.AsyncActionCallback;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server at the given token address (login, match or toy-catch, as TencentTokenManager picks it) for the
 * signed-in account's Tencent login token. On success the result object is the token string.
 */
public class QueryTencentLoginTokenMessage extends SessionManager$BaseSessionHttpMsg2 {
    private final String serverAddress;

    public QueryTencentLoginTokenMessage(String serverAddress, AsyncActionCallback callback) {
        super(true);
        this.serverAddress = serverAddress;
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return serverAddress;
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid", AccountManager2.getInstance().getUserId());
        return params;
    }

    // its parameters go in the url (getGetTextParam)
    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String data) {
        // 1 only for status 200 with a non-empty token in "data"; anything else is a failure (2).
        try {
            JSONObject object = new JSONObject(data);
            JSONObject dataObj = object.optJSONObject("data");
            if (object.optInt("status") == 200 && dataObj != null) {
                String token = dataObj.optString("token");
                if (!TextUtils.isEmpty(token)) {
                    setResultObject(token);
                    return 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
