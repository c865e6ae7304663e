/*
 * Requests the relational portal endpoint under the API base URL with no GET or POST text
 * parameters, and parses the JSON reply into a Result holding a feature switch and the Facebook
 * and contacts binding flags. onRawResultContent returns 1 when the reply's status is 200 and 2
 * otherwise, including for empty text or unparseable JSON. The Result is stored through
 * setResultObject only when a data object is present.
 */
package com.cmcm.user.recommend.model;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能的开关，以及fb和contact的授权状态
 */
public class FeatureBindStatusMsg extends SessionManager$BaseSessionHttpMsg2 {

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/follow/relationalPortal";
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String rawContent) {
        // Starts at 2, so empty content, a JSONException or a non-200 status all report 2.
        int result = 2;

        if (!TextUtils.isEmpty(rawContent)) {
            try {
                JSONObject originalObj = new JSONObject(rawContent);
                // A status of 200 yields 1 even when data is absent; in that case no result object
                // is set.
                if (originalObj.optInt("status") == 200) {
                    result = 1;
                    JSONObject jsonObj = originalObj.optJSONObject("data");
                    if (jsonObj != null) {
                        Result followMsg = new Result();
                        followMsg.hasButton = (jsonObj.optInt("isButton", 0) == 1);
                        followMsg.hasFbBind = (jsonObj.optInt("isfbbind", 0) == 1);
                        followMsg.hasContactsBind = (jsonObj.optInt("iscontactsbind", 0) == 1);
                        // Missing fields fall back to defaults: the flags to false, displaynum to
                        // 4 and registerDay to 1. For example, data {"isButton":1} gives hasButton
                        // true, the other flags false and displayNum 4.
                        followMsg.displayNum = jsonObj.optInt("displaynum", 4);
                        followMsg.registerDay = jsonObj.optInt("registerDay", 1);
                        setResultObject(followMsg);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    protected FeatureBindStatusMsg() {
        super(false);
    }

    public static class Result {
        public boolean hasButton;
        public boolean hasFbBind;
        public boolean hasContactsBind;
        public int displayNum;
        public int registerDay;
    }
}
