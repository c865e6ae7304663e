/*
 * Builds a session HTTP request for guessed-like live recommendations for the current user and
 * stores the JSON reply as its result object. Paging fields are sent only when both are set.
 */
package com.cmcm.user.live.recommend;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveRecommendMessage extends SessionManager$BaseSessionHttpMsg2 {
    int page;
    int pageSize;

    protected LiveRecommendMessage() {
        super(false);
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/live/guessLike";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        Map<String, String> map = null;
        // Both page and pageSize must be positive for paging; otherwise only tuid is sent, so page
        // 2 with pageSize 0 sends tuid alone.
        if (page > 0 && pageSize > 0) {
            map = new HashMap<String, String>();
            map.put("tuid", AccountManager2.getInstance().getUserId());
            map.put("page", page + "");
            map.put("pagesize", pageSize + "");
        } else {
            map = new HashMap<String, String>();
            map.put("tuid", AccountManager2.getInstance().getUserId());
        }
        return map;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String result) {
        if (TextUtils.isEmpty(result)) {
            // An empty or null body returns 2 and sets no result.
            return 2;
        }
        try {
            JSONObject map = new JSONObject(result);
            setResultObject(map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 1;
    }
}
