/*
 * Defines a session-backed HTTP request for recent videos: a fixed server URL, query parameters
 * holding the action, the current user id and paging values, and no body. A reply that is valid
 * JSON is passed to the parent's base-result parsing and reported as 1.
 */
package com.cmcm.user;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RecentVideoMessage extends SessionManager$BaseSessionHttpMsg2 {
    @Override
    protected final String getServerUrl() {
        return ServerAddressUtils.RECENT_VIDEO_URL;
    }

    private int pageSize;
    private int pageIndex;

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();

        map.put("action", "enter");
        map.put("userid", AccountManager2.getInstance().getUserId());
        // Paging values go out as decimal text, e.g. a pageSize of 20 becomes "20".
        map.put("page_size", pageSize + "");
        map.put("page_index", pageIndex + "");
        return map;
    }

    @Override
    protected final String getBody() {
        return null;
    }

    @Override
    protected final int parseResponse(String rsp) {
        // A null or empty body returns 2 without parsing. Malformed JSON prints the trace and
        // also returns 2.
        if (TextUtils.isEmpty(rsp)) {
            return 2;
        }

        try {
            JSONObject response = new JSONObject(rsp);
            // 继承父类，处理基础消息的解析
            this.parseBaseResult(response);
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
        // 1 only means the JSON parsed; this method does not inspect the base result.
        return 1;
    }

    protected RecentVideoMessage() {
        super(false);
    }
}
