/*
 * Builds one of several session-backed HTTP requests and parses its JSON reply; which one is fixed
 * by the final variant field set at construction. Callers fill the public targetId, content, page
 * and limit fields. getBaseUrl picks the URL from variant, and for some variants from limit.
 * getPostTextParam turns the same fields into the text body, and onRawResultContent parses the
 * reply for that same variant and stores a typed result through setResultObject. The three methods
 * switch on the same value, so one instance only ever serves one request kind, and the shared
 * fields have no synchronization.
 */
package com.app.anchor.subscription.message;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubListPair;
import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.audio.AudioLiveVcallControl;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;

import androidx.work.impl.workers.a_2;

import app.request4.RequestParamEncoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.letter.vcall.msg.GroupAudioBeamOpenVoiceMessage$Result;
import com.app.letter.vcall.msg.GroupAudioBeamShutVoiceMessage$Result;
import com.app.stranger.message.NoteSendNetWorkMessage$Result;

/**
 * Every request kind shares this one class; values of variant outside 0 to 6 fall to the default
 * branches of each switch, which build their own URL, body and parse.
 */
public final class AnchorSubscriptionHttpMessage extends SessionManager$BaseSessionHttpMsg2 {
    // Selects which request this message builds.
    public final int variant;
    /**
     * Leaves targetId and content null and page and limit at 0, so the caller must assign them
     * before getBaseUrl or getPostTextParam reads them; needSession is passed straight to the base
     * class.
     */
    public AnchorSubscriptionHttpMessage(boolean needSession, int variant) {
        super(needSession);
        this.variant = variant;
    }

    /**
     * Variant 0 with a session required and limit fixed at 30; page is taken as given, for example
     * page 2 asks for the third block of 30 only if the server counts from 0, which this code does
     * not fix.
     */
    public AnchorSubscriptionHttpMessage(String targetId, String content, int page, ResultCallback callback) {
        super(true);
        this.variant = 0;
        setCallback(callback);
        this.targetId = targetId;
        this.content = content;
        this.page = page;
        this.limit = 30;
    }

    /**
     * In variant 0 this value is returned as the URL itself, while every other variant sends it as
     * a request parameter.
     */
    public String targetId;
    public String content;
    public int page;
    /**
     * Besides being sent as a parameter, limit also chooses between the two URL builds in variants
     * 1 and 2.
     */
    public int limit;

    @Override
    public final String getBaseUrl() {
        switch (variant) {
            case 0:
                // No URL is built here: the 4-argument constructor stores its first argument in
                // targetId, and that string is used verbatim as the request address.
                return targetId;
            case 1: {
                // The comparison is against a status constant rather than a count, so a caller
                // that wants the first URL must put that constant into limit.
                if (limit == AudioLiveVcallControl.STATUS_CONNECTED) {
                    StringBuilder sb = new StringBuilder();
                    return a_2.C("", "", a_2.m(sb,
                            "", ""), sb);
                }
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "",
                        ""), sb);
            }
            case 2: {
                if (limit == AudioLiveVcallControl.STATUS_CONNECTED) {
                    StringBuilder sb = new StringBuilder();
                    return a_2.C("", "", a_2.m(sb,
                            "", ""), sb);
                }
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "",
                        ""), sb);
            }
            case 3: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            case 4: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb,
                        "", ""), sb);
            }
            case 5: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb,
                        "", ""), sb);
            }
            case 6: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb,
                        "", ""), sb);
            }
            default:
                break;
        }
        // Reached only for variants without a case above, after the default break.
        StringBuilder sb = new StringBuilder();
        return a_2.C("", "", a_2.m(sb, "", ""),
                sb);
    }

    /**
     * Always null, so this class supplies no GET parameter map; everything it sends comes from
     * getPostTextParam.
     */
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        switch (variant) {
            case 0: {
                // Because params is a HashMap, the order of the put calls below does not fix the
                // order of pairs in the built query, and two keys that decode to the same text
                // leave only the later value.
                HashMap<String, String> params = new HashMap<>();
                // The key for content is the decoded result of putAccountAndDecrypt, which is also
                // handed the account manager and this same map before the put happens.
                params.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndDecrypt(AccountManager2.INSTANCE,
                        params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")),
                        this.content);
                // Page and limit reach the map through the same helper call as the other variants,
                // each with its own decoded key and a fresh StringBuilder.
                a_2.z(new StringBuilder(), this.page, "", params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                a_2.z(new StringBuilder(), this.limit, "", params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The returned string is whatever UrlQueryBuilder makes of the map; an empty or
                // null field is still put, so how it is encoded is left to that builder.
                return UrlQueryBuilder.buildQuery(params);
            }
            case 1: {
                HashMap<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetId);
                a_2.z(new StringBuilder(), this.limit, "", params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                a_2.z(new StringBuilder(), this.page, "", params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
                return UrlQueryBuilder.buildQuery(params);
            }
            // Sends the same four fields under the same key expressions as variant 1; only the URL
            // and the reply parsing tell the two apart.
            case 2: {
                HashMap<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetId);
                a_2.z(new StringBuilder(), this.limit, "", params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                a_2.z(new StringBuilder(), this.page, "", params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 3: {
                HashMap<String, String> params = new HashMap<>();
                a_2.z(new StringBuilder(), this.page, "", params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Unlike variants 0 to 2, the two string fields go through
                // AnchorSubJsonUtils.putStringValue instead of a direct put.
                AnchorSubJsonUtils.putStringValue(new StringBuilder(), this.targetId, "", params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                AnchorSubJsonUtils.putStringValue(new StringBuilder(), this.content, "", params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                a_2.z(new StringBuilder(), this.limit, "", params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return UrlQueryBuilder.buildQuery(params);
            }
            case 4: {
                HashMap<String, String> params = new HashMap<>();
                String value = this.content;
                // A non-empty content selects the pair content plus limit; with empty or null
                // content only targetId is sent and limit is left out entirely.
                if (!TextUtils.isEmpty(value)) {
                    AnchorSubJsonUtils.putDecodedParam("", "", StringDecryptor.decrypt
                            ("", ""), params, value);
                    params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.limit));
                } else {
                    params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetId);
                }
                // The page value and the map are both handed to this helper, and its return value
                // is the body, so the map is not passed to UrlQueryBuilder in this variant.
                return com.vk.sdk.api.model.b.e(this.page, params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), params);
            }
            case 5: {
                String id = this.targetId;
                String text = this.content;
                // Builds the body by hand: each pair is a decoded prefix followed by the
                // URL-encoded value, with the charset name also decoded at run time.
                StringBuilder sb = new StringBuilder();
                try {
                    // Empty or null text and id are skipped, so the body may start with the page
                    // pair.
                    if (!TextUtils.isEmpty(text)) {
                        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(text, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    }
                    if (!TextUtils.isEmpty(id)) {
                        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(id, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    }
                    // Page and limit are always appended, turned into strings by concatenation;
                    // page 2 becomes "2", which URL-encodes to itself.
                    sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.page + "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.limit + "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return "";
                }
                // trim removes only leading and trailing whitespace; the inner separators come
                // from the decoded prefixes.
                return sb.toString().trim();
            }
            case 6: {
                HashMap<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetId);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
                // putIntParam receives the page and the map, and its return value is decoded to
                // form the key under which limit is stored.
                params.put(StringDecoder.decode(RequestParamEncoder.putIntParam(this.page, params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.limit));
                // The device parameters are merged last, so any of them with the same key as an
                // entry above replaces that entry.
                params.putAll(AppHelper.buildDeviceParams());
                return UrlQueryBuilder.buildQuery(params);
            }
            default: {
                // The fallback body sends all four fields for any variant above 6 or below 0.
                HashMap<String, String> params = new HashMap<>();
                a_2.z(new StringBuilder(), this.page, "", params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetId);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
                a_2.z(new StringBuilder(), this.limit, "", params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return UrlQueryBuilder.buildQuery(params);
            }
        }
    }

    // Returns 1 when the response was accepted, 2 otherwise.
    @Override
    public final int onRawResultContent(String response) {
        // Each case parses the reply shape of its own request; a case that stores nothing still
        // reports 1 on success.
        switch (variant) {
            case 0:
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // The status is read with optInt, so a missing or non-numeric field gives
                        // 0 and fails the 200 test.
                        if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            // getJSONObject throws when the wrapper object is missing; the broad
                            // catch below then turns that into a return of 2.
                            JSONArray array = json.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            ArrayList list = new ArrayList();
                            // A missing array still succeeds and yields an empty list.
                            if (array != null) {
                                int length = array.length();
                                for (int i = 0; i < length; i++) {
                                    // optJSONObject returns null for an element that is not an
                                    // object, and that null is what fromJson receives.
                                    list.add(AnchorSubUserInfo.fromJson(array.optJSONObject(i)));
                                }
                            }
                            // The second slot of the pair is always null in this variant.
                            setResultObject(new AnchorSubListPair(list, null));
                            return 1;
                        }
                    } catch (Exception ignored) {
                    }
                }
                return 2;
            case 1:
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.optInt(ApiConfig.CODE_KEY) == 200) {
                            GroupAudioBeamOpenVoiceMessage$Result result = null;
                            // The result object is created only to mark that the data object
                            // exists; none of its fields are read from the reply.
                            JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (data != null) {
                                result = new GroupAudioBeamOpenVoiceMessage$Result();
                            }
                            if (result != null) {
                                setResultObject(result);
                                return 1;
                            }
                            // A 200 status without a data object counts as a failure.
                            return 2;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return 2;
            case 2:
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.optInt(ApiConfig.CODE_KEY) == 200) {
                            // Same rule as variant 1: success needs status 200 and a data object,
                            // and the result carries nothing from the reply.
                            GroupAudioBeamShutVoiceMessage$Result shutUpResult_ = null;
                            JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (data != null) {
                                shutUpResult_ = new GroupAudioBeamShutVoiceMessage$Result();
                            }
                            if (shutUpResult_ != null) {
                                setResultObject(shutUpResult_);
                                return 1;
                            }
                            return 2;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return 2;
            case 3:
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // No status check here: any parsable reply succeeds and the caller reads
                        // the code from result.result, which is 0 when the field is absent.
                        int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        NoteSendNetWorkMessage$Result result = new NoteSendNetWorkMessage$Result();
                        result.result = code;
                        // Without a data object freeSendCount keeps whatever value the result type
                        // starts with.
                        if (data != null) {
                            result.freeSendCount = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        setResultObject(result);
                        return 1;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return 2;
            case 4:
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (data != null) {
                                // The stored result is an Integer from optInt, so a missing field
                                // inside data gives 0, not a failure.
                                setResultObject(data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                return 1;
                            }
                            return 2;
                        }
                    } catch (JSONException e) {
                        // Both calls here discard their results, so a parse failure simply leaves
                        // the switch and ends at the final return.
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        e.getMessage();
                        break;
                    }
                }
                // Non-200 status, empty reply or parse failure all leave the switch and return 2
                // at the end.
                break;
            case 5:
                try {
                    // This case has no empty check; an empty string does not parse, and the
                    // JSONException is caught and gives 2.
                    JSONObject json = new JSONObject(response);
                    if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONArray array = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (array != null) {
                            ArrayList list = new ArrayList();
                            for (int i = 0; i < array.length(); i++) {
                                // getJSONObject throws for a non-object element, which discards
                                // the partial list and returns 2.
                                JSONObject item = array.getJSONObject(i);
                                VcallUserInfo vcallUserInfo = new VcallUserInfo();
                                // Each optString or optLong or optInt call gives an empty string
                                // or 0 for a missing key, so entries are always added even when
                                // sparse.
                                vcallUserInfo.userId = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                vcallUserInfo.nickname = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                vcallUserInfo.avatarUrl = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                vcallUserInfo.statusCode = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                vcallUserInfo.sessionId = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                vcallUserInfo.lastActive = item.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                vcallUserInfo.rank = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                list.add(vcallUserInfo);
                            }
                            setResultObject(list);
                        }
                        // With status 200 this returns 1 whether or not the array was present;
                        // without the array no result object is stored.
                        return 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return 2;
            case 6:
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // Only the status matters here; no result object is stored on success.
                        if (json.optInt(ApiConfig.CODE_KEY) == 200) {
                            return 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return 2;
            default:
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // The nested object is looked up and discarded, and the whole reply object
                        // is stored as the result with no status check.
                        json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        setResultObject(json);
                        return 1;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return 2;
        }
        // Only variant 4 reaches this line, through its break statements.
        return 2;
    }
}
