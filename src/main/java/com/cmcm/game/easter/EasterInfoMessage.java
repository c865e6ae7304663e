/*
 * Builds a batchable session request for a host's Easter activity state and parses the reply into
 * a Result with the active flag, progress totals and draw count. The constructor stores the host
 * id, attaches the callback and calls build(), so a new instance is ready to send. The URL and GET
 * parameters come from the overrides, and onRawResultContent stores the parsed Result through
 * setResultObject.
 */
package com.cmcm.game.easter;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EasterInfoMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String hostId;

    public EasterInfoMessage(final String id, final AsyncActionCallback callback) {
        // The host id must be set before build() runs, since getGetTextParam reads it.
        super(false);
        this.hostId = id;
        setCallback(callback);
        setCanBatch(true);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/easter/info";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("hostid", hostId);
        return map;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        boolean valid = false;
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject root = new JSONObject(content);
                // A missing or non-object "data" throws here, so valid stays false and 2 is
                // returned.
                JSONObject data = root.getJSONObject("data");
                Result result = new Result();
                // Active only when hasActive is exactly 1; an absent key defaults to 0, which
                // means inactive.
                result.active = data.optInt("hasActive", 0) == 1;
                // Absent fields take the same defaults as the Result fields: a total of 1000, and
                // 0 for the current value and draw count.
                result.totalValue = data.optLong("totalValue", 1000L);
                result.currentValue = data.optLong("currentValue", 0L);
                result.drawCount = data.optInt("drawCount", 0);
                setResultObject(result);
                valid = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Returns 1 when a Result was stored, and 2 for an empty body or a parse error.
        return valid ? 1 : 2;
    }

    public static class Result {
        public boolean active;
        /**
         * The default of 1000 keeps a progress bar's maximum above zero when the server leaves the
         * total out.
         */
        public long totalValue = 1000L;
        public long currentValue;
        public int drawCount;
    }
}
