package com.cmcm.user.message;

import android.text.TextUtils;

import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询是否有未读的关注消息: whether the people the user follows posted anything the user has not seen yet. The answer
 * is 1 with a Boolean (true: something unread), 2 when it cannot be read.
 */
public class QueryFollowHasUnReadMessage extends SessionManager$BaseSessionHttpMsg2 {

    public QueryFollowHasUnReadMessage(AsyncActionCallback callback) {
        super(true);
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/follow/hasUnread";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", AccountManager2.getInstance().getUid());
        return params;
    }

    // its parameters go in the url (getGetTextParam)
    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String contents) {
        if (TextUtils.isEmpty(contents)) {
            return 2;
        }
        try {
            JSONObject data = new JSONObject(contents).optJSONObject("data");
            if (data != null) {
                setResultObject(data.optInt("unread") > 0);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
