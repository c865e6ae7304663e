/*
 * Builds a session-bound HTTP request for the weekly charge offer and turns its JSON reply into a
 * WeeklyChargeInfo. getBaseUrl, getGetTextParam and getPostTextParam supply the address and
 * parameters. onRawResultContent parses the reply text, stores the parsed object with
 * setResultObject and returns 1 on success or 2 otherwise.
 */
package com.torrovex.video.chat.presenter.weeklycharge;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.CameraStateListener;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import app.log2.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeeklyChargeRequest extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Resolved once when the class loads and reused as the debug log tag for every reply.
     */
    public static final String logKey = StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", ""));

    /**
     * The flag is passed straight to the base session message, and this class never reads it.
     */
    public WeeklyChargeRequest(boolean forOneTime) {
        super(forOneTime);
    }

    /**
     * Returns null, so this request supplies no text body.
     */
    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final String getBaseUrl() {
        // a_2.m fills the builder, and a_2.C receives both that call's result and the builder and
        // returns the finished address.
        StringBuilder stringBuilder = new StringBuilder();
        return a_2.C("", "",
                a_2.m(stringBuilder, "", ""),
                stringBuilder);
    }

    @Override
    public final Map getGetTextParam() {
        // A new empty map on each call, because the request adds no query parameters of its own.
        HashMap localHashMap = new HashMap();
        return localHashMap;
    }

    @Override
    public final int onRawResultContent(String rawContent) {
        // The raw reply is logged before the emptiness check, so even empty replies reach the
        // debug log.
        StringBuilder jsonStringBuilder = new StringBuilder();
        String jsonLog = AnchorSubJsonUtils.appendKeyAndValue("", "",
                CameraStateListener.decrypt("", ""),
                jsonStringBuilder, rawContent);
        DebugLog.logDebug(logKey, jsonLog, true);
        if (TextUtils.isEmpty(rawContent)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(rawContent);
            // A missing or non-numeric code reads as 0 through optInt and so ends in the failure
            // result.
            int code = json.optInt(StringDecoder.decode(CameraStateListener.decrypt("",
                    ""), CameraStateListener.decrypt("",
                    "")));
            if (code == 200) {
                JSONObject dataJson = json.optJSONObject(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
                // A 200 code without a data object also ends in failure, with no result object
                // set.
                if (dataJson != null) {
                    WeeklyChargeInfo info = new WeeklyChargeInfo();
                    // optInt and optString return defaults instead of throwing, so absent numeric
                    // fields become 0 and absent text fields become empty strings.
                    info.rank = dataJson.optInt(StringDecoder.decode(CameraStateListener.decrypt("",
                            ""), CameraStateListener.decrypt("",
                            "")));
                    info.chargeAmount = dataJson.optInt(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", "")));
                    info.bonus = dataJson.optInt(StringDecoder.decode(CameraStateListener.decrypt("",
                            ""), CameraStateListener.decrypt("",
                            "")));
                    info.days = dataJson.optInt(StringDecoder.decode(CameraStateListener.decrypt("",
                            ""), CameraStateListener.decrypt("",
                            "")));
                    info.title = dataJson.optString(StringDecoder.decode(CameraStateListener.decrypt("",
                            ""), CameraStateListener.decrypt("",
                            "")));
                    info.content = dataJson.optString(StringDecoder.decode(CameraStateListener.decrypt("",
                            ""), CameraStateListener.decrypt("",
                            "")));
                    info.subContent = dataJson.optString(StringDecoder.decode(CameraStateListener.decrypt("",
                            ""), CameraStateListener.decrypt("",
                            "")));
                    info.description = dataJson.optString(StringDecoder.decode(CameraStateListener.decrypt("",
                            ""), CameraStateListener.decrypt("",
                            "")));
                    // The result object is set before returning 1, so a caller that sees success
                    // can read it.
                    setResultObject(info);
                    return 1;
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed, then treated as failure below.
            e.printStackTrace();
        }
        return 2;
    }
}
