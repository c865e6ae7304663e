/*
 * One request class serves two endpoints, chosen by the mode fixed at construction: 0 or any other
 * value. getBaseUrl, getPostTextParam and onRawResultContent each switch on mode, so a change to
 * one branch must be matched in the other two. Mode 0 expects payload to be a JSONArray and adds
 * account and device fields, while any other mode expects a String. Status 200 yields 1 in both
 * branches and anything else yields 2, but mode 0 stores the status for every parsed reply, and
 * the other branch stores it only for 60001.
 */
package com.app.letter.message;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.chat.CipherHelper;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.live.imutil.IMBridgeHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TypedHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    // 反复利用基类做不同请求
    public final int mode;

    public String sessionId;
    public int requestType;
    public String userId;
    public String appId;
    public String token;
    public String extra;
    /**
     * payload is cast in getPostTextParam, to JSONArray in mode 0 and to String otherwise, so a
     * value of the other type throws ClassCastException.
     */
    public Object payload;

    public TypedHttpMsg(boolean isUrgent, int type) {
        super(isUrgent);
        mode = type;
    }

    @Override
    public final String getBaseUrl() {
        String url = null;
        switch (mode) {
            case 0:
                boolean e = ObfuscatedStrings.enabled;
                StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getHost());
                url = KeyedValueHelpers.joinUrl("", "",
                        StringDecryptor.decrypt("", ""),
                        builder);
                break;
            default:
                String cmd = "";
                StringBuilder req = new StringBuilder();
                url = a_2.C("", "",
                        a_2.m(req,
                                "",
                                cmd),
                        req);
                break;
        }
        return url;
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        String text = null;
        switch (mode) {
            case 0:
                HashMap<String, String> params = new HashMap();

                String accountKey = CipherHelper.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));

                // putAccountParam gets the map and accountKey first, and its returned string is
                // decoded into the key for userId.
                String userIdKeyPart = AnchorSubJsonUtils.putAccountParam(AccountManager2.instance, params, accountKey,
                        "", "");
                params.put(CipherHelper.decode(userIdKeyPart,
                        StringDecryptor.decrypt("", "")), userId);
                String requestTypeKey = CipherHelper.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));

                a_2.z(new StringBuilder(), requestType, "",
                        params, requestTypeKey);

                params.put(CipherHelper.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), appId);

                params.put(CipherHelper.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), sessionId);

                params.put(CipherHelper.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), token);

                String payloadKey = CipherHelper.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));

                // The JSONArray is sent as its JSON text; a null payload fails here.
                params.put(payloadKey, ((JSONArray) payload).toString());

                String extra = this.extra;
                // The extra entry is added only when extra is non-empty, so null and empty both
                // leave it out, while the default branch below always adds it.
                if (!TextUtils.isEmpty(extra)) {
                    String extraKey = CipherHelper.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    params.put(extraKey, extra);
                }
                // Device information is merged into the map last, just before serialization.
                IMBridgeHelper.putDeviceInfo(params);
                text = UrlQueryBuilder.buildQuery(params);
                break;
            default:
                // The default branch builds its keys with StringDecoder instead of CipherHelper
                // and adds no account or device fields.
                HashMap<String, String> bmsParams = new HashMap();
                String sdkUserIdKey = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                bmsParams.put(sdkUserIdKey, userId);

                String sdkSessionIdKey = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                bmsParams.put(sdkSessionIdKey, sessionId);

                String sdkAppIdKey = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                bmsParams.put(sdkAppIdKey, appId);

                String sdkTokenKey = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                bmsParams.put(sdkTokenKey, token);

                String sdkExtraKey = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                bmsParams.put(sdkExtraKey, this.extra);

                String sdkPayloadKey = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // Here payload must be a String; a JSONArray payload fails with
                // ClassCastException.
                bmsParams.put(sdkPayloadKey, (String) payload);

                String sdkRequestTypeKey = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                text = com.vk.sdk.api.model.b.e(requestType, bmsParams, sdkRequestTypeKey, bmsParams);
                break;
        }
        return text;
    }

    @Override
    public final int onRawResultContent(String response) {
        // nRet starts at 2, and only status 200 raises it to 1.
        int nRet = 2;
        switch (mode) {
            case 0:
                if (TextUtils.isEmpty(response)) {
                    return 2;
                } else {
                    try {
                        JSONObject e = new JSONObject(response);
                        String statusKey = CipherHelper.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));

                        int errno = e.optInt(statusKey);
                        // The status is stored before the check, so the result object holds it
                        // whether or not it is 200; a missing status stores 0.
                        setResultObject(errno);
                        if (errno == 200) {
                            nRet = 1;
                        }
                    } catch (JSONException e) {
                        // After a JSON error nRet stays 2 and no result object is set.
                        e.printStackTrace();
                    }
                }
                break;
            default:
                if (TextUtils.isEmpty(response)) {
                    nRet = 2;
                } else {
                    try {
                        JSONObject s = new JSONObject(response);

                        int nErrorNo = s.optInt(StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));

                        // Example: status 200 returns 1 and stores nothing; 60001 stores 60001 and
                        // returns 2; any other status stores nothing and returns 2.
                        if (nErrorNo == 200) {
                            nRet = 1;
                        } else if (nErrorNo == 60001) {
                            setResultObject(nErrorNo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
        }
        return nRet;
    }
}
