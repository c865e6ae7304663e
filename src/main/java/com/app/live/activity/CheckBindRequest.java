/*
 * Builds a session HTTP request that asks whether an email and a mobile number are bound, and
 * parses the reply into a CheckBindMessage$Result with two booleans. The POST body is a query
 * string holding account data added through AccountManager2, one constant pair and a small JSON
 * object serialized to text. onRawResultContent returns 1 only when the status is 200 and a data
 * object is present; empty, malformed or other replies return 2 with no result set. Unlike
 * CampaignAdRequest, the constructor neither sets a callback nor calls build(), leaving both steps
 * to the caller.
 */
package com.app.live.activity;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.request4.RequestParamEncoder;

/**
 * 查询邮箱手机绑定状态联网请求
 */
public final class CheckBindRequest extends SessionManager$BaseSessionHttpMsg2 {
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> map = new HashMap<>();
        String postSecretKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The helper receives the account manager, the map and the decoded key, and its return
        // value is decoded again to form the key used on the next line.
        String lookupKey = StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, map, postSecretKey, "", ""), StringDecryptor.decrypt("", ""));
        BeanHelper.putString("", "", StringDecryptor.decrypt("", ""), map, lookupKey);

        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        // The JSON object holds one decoded key mapped to an empty string; a JSONException from
        // put is only printed and the object is still serialized, possibly as {}.
        JSONObject jobject = new JSONObject();
        try {
            jobject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jobject.toString());
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public final int onRawResultContent(String content) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag,
                KeyedValueHelpers.appendUiKeyedWithSuffix("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), content));
        // A null or empty reply returns 2 immediately without touching the result object.
        if (TextUtils.isEmpty(content))
            return 2;

        try {
            JSONObject contentObject = new JSONObject(content);
            // optInt gives 0 for a missing or non-numeric status, which lands on the failure
            // return.
            int errorno = contentObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (errorno == 200) {
                JSONObject dataObject = contentObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (dataObject != null) {
                    CheckBindMessage$Result resultObject = new CheckBindMessage$Result();
                    // Each flag is true only when its field equals exactly 1; a missing field
                    // reads as 0 through optInt and becomes false.
                    resultObject.hasBindEmail = dataObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
                    resultObject.hasBindMobile = dataObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
                    // No field inside data is required, so any data object present with status 200
                    // yields success.
                    setResultObject(resultObject);
                    return 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 2;
    }

    /**
     * ignoreSession is forwarded unchanged to the base session message.
     */
    public CheckBindRequest(boolean ignoreSession) {
        super(ignoreSession);
    }
}
