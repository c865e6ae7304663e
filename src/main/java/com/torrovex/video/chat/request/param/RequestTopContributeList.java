/*
 * Builds and parses the contributor ranking request. withCommonParams merges device parameters
 * into params, attaches the stored listener and calls build(). getPostTextParam sends params as
 * the POST body, and getGetTextParam adds nothing to the query string. onRawResultContent hands a
 * non-empty body to parseResult, which reads the caller's own rank figures and then one
 * IconListResult.Data entry per element of a JSON array. While parsing it also writes one response
 * integer to CrashPrefs under the current account uid.
 */
package com.torrovex.video.chat.request.param;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountInfoOptional$AccountOptionalRight;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.request.result.IconListResult;
import com.live.immsgmodel.NameTailLightBean;

import ea.DecoderHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.AppGlobals;

// 贡献榜 (an older form of TopContributeListRequest, on the session request base that one uses)
public class RequestTopContributeList extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Adds the caller's own ranking figures and reward display fields to the list, timezone and
     * countdown fields inherited from IconListResult.
     */
    public static class Result extends IconListResult {
        public String topRewardIcon;
        public String topRewardInfo;
        /**
         * Holds -1 until parsing, and parsing also falls back to -1 when the key is absent, so -1
         * reliably marks a rank the server did not send.
         */
        public int myRank = -1;
        public int myContribute;
        public int myGap;
    }

    /**
     * Returns null when the body is not valid JSON. The array read first is not null-checked, so a
     * body without it throws NullPointerException at length(), which escapes this method.
     */
    public static Result parseResult(String str) {
        try {
            Result result = new Result();
            // Starts with an empty list so a response whose array has zero elements still yields a
            // non-null data list.
            result.data = new ArrayList<>();
            JSONObject jSONObject = new JSONObject(str);
            JSONArray optJSONArray = jSONObject.optJSONArray(DecoderHolder.decodeString(new byte[0], new byte[0]));
            int optInt = jSONObject.optInt(DecoderHolder.decodeString(new byte[0], new byte[0]), 0);
            // The preference write happens during parsing, before any Result field is filled, so
            // it takes effect even if the loop below later fails. The value is 0 when the key is
            // missing.
            CrashPrefs.getInstance(AppGlobals.application).putIntWithPrefix(optInt, AccountManager2.getInstance().getCurrentUid());
            result.timezone = jSONObject.optString(DecoderHolder.decodeString(new byte[0], new byte[0]));
            result.topRewardIcon = jSONObject.optString(DecoderHolder.decodeString(new byte[0], new byte[0]));
            result.topRewardInfo = jSONObject.optString(DecoderHolder.decodeString(new byte[0], new byte[0]));
            result.myRank = jSONObject.optInt(DecoderHolder.decodeString(new byte[0], new byte[0]), -1);
            result.myContribute = jSONObject.optInt(DecoderHolder.decodeString(new byte[0], new byte[0]), 0);
            result.countdown = jSONObject.optLong(DecoderHolder.decodeString(new byte[0], new byte[0]), 0);
            result.myGap = jSONObject.optInt(DecoderHolder.decodeString(new byte[0], new byte[0]), 0);
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                IconListResult.Data data = new IconListResult.Data();
                data.uid = optJSONObject.optString(DecoderHolder.decodeString(new byte[0], new byte[0]));
                // Takes the nickname from the first key when present, otherwise from the second
                // key. optString returns an empty string when the key is missing, so nickname is
                // never null.
                if (optJSONObject.has(DecoderHolder.decodeString(new byte[0], new byte[0]))) {
                    data.nickname = optJSONObject.optString(DecoderHolder.decodeString(new byte[0], new byte[0]));
                } else {
                    data.nickname = optJSONObject.optString(DecoderHolder.decodeString(new byte[0], new byte[0]));
                }
                data.face = optJSONObject.optString(DecoderHolder.decodeString(new byte[0], new byte[0]));
                // The type read here can be replaced by the check below when it equals one
                // particular value, so later code sees the replacement rather than the raw value.
                data.type = optJSONObject.optString(DecoderHolder.decodeString(new byte[0], new byte[0]), DecoderHolder.decodeString(new byte[0], new byte[0]));
                if (data.type.equals(DecoderHolder.decodeString(new byte[0], new byte[0]))) {
                    data.type = DecoderHolder.decodeString(new byte[0], new byte[0]);
                }
                // Absent verification type defaults to 2 rather than 0.
                data.verify_type = optJSONObject.optInt(DecoderHolder.decodeString(new byte[0], new byte[0]), 2);
                data.contribute = optJSONObject.optInt(DecoderHolder.decodeString(new byte[0], new byte[0]), 0);
                data.level = optJSONObject.optString(DecoderHolder.decodeString(new byte[0], new byte[0]), DecoderHolder.decodeString(new byte[0], new byte[0]));
                data.badgeUrl = optJSONObject.optString(DecoderHolder.decodeString(new byte[0], new byte[0]));
                // Only an exact 1 sets the flag. For example, 0, 2 or a missing key all give
                // false.
                data.isNft = optJSONObject.optInt(DecoderHolder.decodeString(new byte[0], new byte[0]), 0) == 1;
                // optJSONObject yields null for a missing or non-object value, and that null is
                // passed straight to the parsers.
                data.mOptionalRight = AccountInfoOptional$AccountOptionalRight.parse(optJSONObject.optJSONObject(DecoderHolder.decodeString(new byte[0], new byte[0])));
                data.nameTailLightBean = NameTailLightBean.fromJson(optJSONObject.optJSONObject(DecoderHolder.decodeString(new byte[0], new byte[0])));
                result.data.add(data);
            }
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String url;
    public HashMap<String, String> params = new HashMap<String, String>();
    public ResultCallback listener;

    /**
     * Only stores the URL and listener. The callback is not registered until withCommonParams
     * runs.
     */
    public RequestTopContributeList(String url, ResultCallback listener) {
        super(true);
        this.url = url;
        this.listener = listener;
    }

    @Override
    public String getPostTextParam() {
        // Every entry in params, caller-supplied and device ones alike, is encoded into the
        // request body.
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public String getBaseUrl() {
        return url;
    }

    @Override
    public Map<String, String> getGetTextParam() {
        // Returning null means no extra query-string parameters.
        return null;
    }

    /**
     * Returns 1 when a non-empty body was handed to parseResult and 2 for an empty body or a
     * thrown exception. A body that is not valid JSON still returns 1, with a null result object.
     */
    @Override
    public int onRawResultContent(String response) {
        try {
            if (!TextUtils.isEmpty(response)) {
                setResultObject(parseResult(response));
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * putAll overwrites any caller entry with the same key, so device values win over entries
     * added earlier. The callback is set before build() so build sees it.
     */
    public RequestTopContributeList withCommonParams() {
        HashMap<String, String> params = AppHelper.buildDeviceParams();
        this.params.putAll(params);
        setCallback(listener);
        build();
        return this;
    }
}
