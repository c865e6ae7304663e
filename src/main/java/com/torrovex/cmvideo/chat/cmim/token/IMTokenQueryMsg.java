/*
 * HTTP GET request for the current user's IM token. The constructor sets the callback before
 * build(). The query sends the account's user id as both userid and tuid. onRawResultContent
 * accepts a response only when its data object carries code 200 with a non-empty userId and token.
 */
package com.torrovex.cmvideo.chat.cmim.token;

import android.text.TextUtils;

import com.cm.common.common.AsyncActionCallback;
import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IMTokenQueryMsg extends SessionManager$BaseSessionHttpMsg2 {
    public IMTokenQueryMsg(AsyncActionCallback callback) {
        super(true);
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return (ServerAddressUtils.getServerAddress() + "/serverapi/getimtoken");
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid", AccountManager2.getInstance().getUserId());
        params.put("tuid", AccountManager2.getInstance().getUserId());
        return params;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String data) {
        int result = 2;
        try {
            // getJSONObject throws when "data" is missing or is not an object, so such a body is
            // caught below and returns 2.
            JSONObject dataObj = new JSONObject(data).getJSONObject("data");

            boolean success = false;
            int code = dataObj.optInt("code", 0);
            String userid = dataObj.optString("userId");
            String token = dataObj.optString("token");
            // optInt defaults to 0 and optString to "", so a missing code, userId or token fails
            // the check. For example, {"data":{"code":200,"userId":"u","token":"t"}} returns 1,
            // while the same body with code 500 returns 2.
            if (code == 200
                    && !TextUtils.isEmpty(userid)
                    && !TextUtils.isEmpty(token)) {
                success = true;
            }

            if (success) {
                // The data object becomes the result that IMTokenManager's callback reads userId
                // and token from.
                setResultObject(dataObj);
                return 1;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }
}
