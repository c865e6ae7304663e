/*
 * Builds one HTTP request whose endpoint, POST body and response parsing are all chosen by
 * requestType, which is fixed at construction. The constructors fill the shared fields baseUrl,
 * text, pageSize and payload, and each type reads them differently: as form values, as a whole
 * URL, or as a mode switch. getBaseUrl and getPostTextParam build the outgoing call.
 * onRawResultContent turns the reply into a status code and, on success, a result object passed to
 * setResultObject. Types 0 to 5 expect payload to be a String, while type 6 and any other unlisted
 * value expect an ArrayList of ItemInfo.
 */
package com.app.legion.message;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.game.pk.rendabex_team.TeamPKBaseControl;
import com.app.immsg.bean.BeanHelper;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.KeyedValueHelpers;
import com.app.legionmodel.LegionStatsInfo;
import com.app.letter.view.activity.GroupAtMemberResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.livesdk.CameraSizeAdapter;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.live.lmaimode.view.AICustomReplyFragment;
import com.live.lmaimode.view.FragmentResultCallback;
import app.request4.RequestParamEncoder;
import app.crypto8.CipherHelper;
import app.chat.model.ItemInfo;
import info.ConfigInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.letter.message.RemoveFromRoomMessage$Result;
import com.live.lmaimode.aiiamge.AICustomSaveContentMessage$Result;

/**
 * 请求军团信息的request
 */
public final class LegionRequest extends SessionManager$BaseSessionHttpMsg2 {

    // 类型
    public final int requestType;

    /**
     * Type 2 returns this as the whole URL, and types 0, 1, 3, 4 and 5 send it as a form value.
     * For the default type it is one of the two candidate URLs.
     */
    public String baseUrl;
    public String text;
    /**
     * Most types send this as a numeric field, with type 2 sending it only when positive and type
     * 3 only when -1 or positive. The default type instead compares it with
     * AICustomReplyFragment.MODE_PREVIEW to pick its URL.
     */
    public int pageSize;
    /**
     * Declared Serializable so it can hold either a String (types 0 to 5) or an ArrayList of
     * ItemInfo (default type). getPostTextParam casts it to match the type, so a mismatched value
     * throws ClassCastException, and the default type needs a non-null list.
     */
    public Serializable payload;

    /**
     * Leaves baseUrl, text, payload and pageSize unset and attaches no callback or signature, so
     * the caller must assign every field that its requestType reads in getPostTextParam and
     * getBaseUrl.
     */
    public LegionRequest(boolean sessionFlag, int requestType) {
        super(sessionFlag);
        this.requestType = requestType;
    }

    /**
     * Type 4 request. Unlike the other constructors it calls build() itself, after addSignature
     * and setCallback, so all fields are assigned before either call runs.
     */
    public LegionRequest(boolean sessionFlag, String payload, String text, String baseUrl, int pageSize, ResultCallback callback) {
        super(sessionFlag);
        this.requestType = 4;
        this.baseUrl = baseUrl;
        this.pageSize = pageSize;
        this.text = text;
        this.payload = payload;

        addSignature();

        setCallback(callback);

        build();
    }

    /**
     * Type 0 request whose payload is decoded here rather than passed in. The callback is set
     * before addSignature, which is the reverse of the order in the type 4 constructor.
     */
    public LegionRequest(String baseUrl, String text, GroupAtMemberResultCallback callback) {
        super(true);
        this.requestType = 0;
        this.pageSize = 20;
        this.baseUrl = baseUrl;
        this.text = text;
        this.payload = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Overrides the 20 assigned above, so requests from this constructor send 50.
        this.pageSize = 50;
        setCallback(callback);

        addSignature();
    }

    /**
     * Type 0 request with a caller-supplied payload and pageSize 20. No callback is attached here,
     * so the caller sets one if it needs the parsed result.
     */
    public LegionRequest(String baseUrl, String text, String payload) {
        super(true);
        this.requestType = 0;
        this.pageSize = 20;
        this.baseUrl = baseUrl;
        this.text = text;
        this.payload = payload;

        addSignature();
    }

    /**
     * Default-branch request (type 6). baseUrl and text each receive a built URL, and getBaseUrl
     * later uses pageSize to choose between them. The items are copied into a new list, so adding
     * to or removing from the caller's list later does not change this request. The raw ArrayList
     * is not type-checked here, so a non-ItemInfo element only fails when getPostTextParam
     * iterates it.
     */
    public LegionRequest(int pageSize, ArrayList items, FragmentResultCallback callback) {
        super(true);
        this.requestType = 6;
        this.payload = new ArrayList<ItemInfo>();
        StringBuilder builder = new StringBuilder();
        this.baseUrl = com.google.android.datatransport.runtime.a_2.o("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        StringBuilder builder1 = new StringBuilder();
        this.text = com.google.android.datatransport.runtime.a_2.o("", "", androidx.work.impl.workers.a_2.m(builder1, "", ""), builder1);
        this.pageSize = pageSize;
        ((ArrayList<ItemInfo>) this.payload).clear();
        ((ArrayList<ItemInfo>) this.payload).addAll(items);

        setCallback(callback);
    }


    /**
     * Returns the endpoint for the current type. Types 0, 1, 3, 4 and 5 rebuild a fixed URL from a
     * fresh StringBuilder on each call, type 2 returns baseUrl unchanged, and the default type
     * treats pageSize as a mode.
     */
    @Override
    public final String getBaseUrl() {
        switch (requestType) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 1: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 2:
                return baseUrl;
            case 3: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 4: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 5: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            default:
                // Example: a type 6 request built with pageSize equal to
                // AICustomReplyFragment.MODE_PREVIEW returns baseUrl, and any other pageSize
                // returns text.
                return pageSize == AICustomReplyFragment.MODE_PREVIEW ? baseUrl : text;
        }
    }

    /**
     * Every branch yields null, so no request type supplies parameters through this method.
     */
    @Override
    public final Map getGetTextParam() {
        Map item;
        switch (requestType) {
            case 0:
                item = null;
                break;
            case 1:
                item = null;
                break;
            case 2:
                item = null;
                break;
            case 3:
                item = null;
                break;
            case 4:
                item = null;
                break;
            case 5:
                item = null;
                break;
            default:
                item = null;
                break;
        }
        return item;
    }

    /**
     * Builds the POST body string for the current type, decoding the map keys afresh on each call.
     * Types 0, 1 and 4 pass their map to com.vk.sdk.api.model.b.e, while types 2, 3, 5 and the
     * default encode theirs with UrlQueryBuilder.buildQuery.
     */
    @Override
    public final String getPostTextParam() {
        String encodeIntParam;
        switch (requestType) {
            case 0:
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseUrl);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), text);
                // The (String) cast means a type 0 request must carry a String payload; the list
                // payload used by the default type would throw here.
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) payload);
                encodeIntParam = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return com.vk.sdk.api.model.b.e(pageSize, hashMap, encodeIntParam, hashMap);
            case 1:
                HashMap<String, String> hashMap2 = new HashMap<>();
                hashMap2.put(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseUrl);
                hashMap2.put(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), text);
                hashMap2.put(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) payload);
                encodeIntParam = CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return com.vk.sdk.api.model.b.e(pageSize, hashMap2, encodeIntParam, hashMap2);
            case 2:
                HashMap<String, String> hashMap3 = new HashMap<>();
                hashMap3.put(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) payload);
                hashMap3.put(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), text);
                // pageSize is sent only when positive, so 0 or any negative value leaves the field
                // out.
                if (pageSize > 0) {
                    BeanHelper.putIntString(pageSize, "", CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hashMap3);
                }
                // Merged after the other entries, so an entry from AppHelper.buildDeviceParams
                // with the same key replaces the value put above.
                hashMap3.putAll(AppHelper.buildDeviceParams());
                return UrlQueryBuilder.buildQuery(hashMap3);
            case 3:
                HashMap<String, String> hashMap4 = new HashMap();
                hashMap4.put(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseUrl);
                // An empty or null text leaves this field out instead of sending an empty value.
                if (!TextUtils.isEmpty(text)) {
                    AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), hashMap4, text);
                }

                // Accepts -1 and positive values only: -1 and 5 are sent, while 0 and -2 are
                // dropped.
                if (pageSize >= -1 && pageSize != 0) {
                    BeanHelper.putIntString(pageSize, "", CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hashMap4);
                }
                String str = (String) payload;
                // payload follows the same rule and is added only when it is a non-empty String.
                if (!TextUtils.isEmpty(str)) {
                    AnchorSubJsonUtils.putConcatValue(str, "", CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hashMap4);
                }
                return UrlQueryBuilder.buildQuery(hashMap4);
            case 4:
                HashMap<String, String> hashMap5 = new HashMap<>();
                hashMap5.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseUrl);
                hashMap5.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), text);
                hashMap5.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) payload);
                // pageSize goes through RequestParamEncoder.encodeIntParam, and the decoded result
                // becomes the key argument below, where 0 is passed in place of pageSize.
                String encodeIntParam2 = RequestParamEncoder.encodeIntParam(pageSize, hashMap5, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", "");
                return com.vk.sdk.api.model.b.e(0, hashMap5, StringDecoder.decode(encodeIntParam2, StringDecryptor.decrypt("", "")), hashMap5);
            case 5:
                HashMap<String, String> hashMap6 = new HashMap<>();
                hashMap6.put(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseUrl);
                hashMap6.put(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), text);
                // pageSize and payload are each added through a helper call that takes its own new
                // StringBuilder, then the whole map is encoded.
                androidx.work.impl.workers.a_2.z(new StringBuilder(), pageSize, "", hashMap6, CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                AnchorSubJsonUtils.putAppendedValue(new StringBuilder(), (String) payload, "", hashMap6, CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return UrlQueryBuilder.buildQuery(hashMap6);
            default:
                HashMap<String, String> hashMap7 = new HashMap<String, String>();
                // Each item contributes its name as a key and its summary as the value. A repeated
                // name keeps only the last item's summary, and an empty list produces an empty
                // map.
                for (ItemInfo item : (ArrayList<ItemInfo>) payload) {
                    hashMap7.put(item.name, item.summary);
                }
                return UrlQueryBuilder.buildQuery(hashMap7);
        }
    }

    // 1 表示成功，2 表示失败
    @Override
    public final int onRawResultContent(String str) {
        // Every branch returns 2 on a parse error or a failed status check. setResultObject is
        // called only immediately before a return of 1, so failures never replace the result
        // object.
        switch (requestType) {
            case 0:
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // Success needs the status field equal to 200, a nested result object and a
                    // non-empty member array. An empty array falls through to return 2, just like
                    // a failed status.
                    if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject result = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (result != null) {
                            JSONArray memberList = result.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (memberList != null && memberList.length() > 0) {
                                LegionMemberListMessage$Result result2 = new LegionMemberListMessage$Result();
                                ArrayList<LegionStatsInfo> members = new ArrayList<LegionStatsInfo>();
                                int length = memberList.length();
                                // Each array element becomes one LegionStatsInfo. Missing fields
                                // take the optString, optInt and optLong defaults ("" or 0)
                                // instead of failing the parse.
                                for (int i = 0; i < length; i++) {
                                    JSONObject memberJson = memberList.optJSONObject(i);
                                    LegionStatsInfo member = new LegionStatsInfo();
                                    member.name = memberJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    member.desc = memberJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    member.level = memberJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    member.icon = memberJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    member.count = memberJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    member.exp = memberJson.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    member.total = memberJson.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    member.rank = memberJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    member.url = memberJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    members.add(member);
                                }
                                result2.setMemberList(members);
                                setResultObject(result2);
                                return 1;
                            }
                        }
                    }
                    return 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }


            case 1:
                try {
                    // Empty or null bodies fail before any parsing is attempted.
                    if (TextUtils.isEmpty(str)) {
                        return 2;
                    }
                    JSONObject jSONObject2 = new JSONObject(str);
                    String optString = jSONObject2.optString(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // When the string field equals the expected value, the nested count becomes
                    // the result. Any other value is stored as the result itself, as a plain
                    // String.
                    if (optString.equals(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        JSONObject jSONObject3 = jSONObject2.optJSONObject(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (jSONObject3 != null) {
                            int optInt = jSONObject3.optInt(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            RemoveFromRoomMessage$Result result3 = new RemoveFromRoomMessage$Result();
                            result3.rmCount = optInt;
                            setResultObject(result3);
                        }
                    } else {
                        setResultObject(optString);
                    }
                    // Returns 1 in both branches, including when the nested object is missing and
                    // no result object is set.
                    return 1;
                } catch (Exception e) {
                    // Catching Exception rather than only JSONException turns any error in this
                    // branch into a failure code.
                    return 2;
                }
            case 2:
                // The raw body is passed through unparsed and always counts as success, even when
                // it is empty or null.
                setResultObject(str);
                return 1;
            case 3:
                try {
                    if (TextUtils.isEmpty(str)) {
                        return 2;
                    }
                    // Only status 200 counts, and the result is Boolean.TRUE rather than any data
                    // from the reply.
                    if (new JSONObject(str).optInt(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        setResultObject(Boolean.TRUE);
                        return 1;
                    }
                    return 2;
                } catch (JSONException e7) {
                    e7.printStackTrace();
                    return 2;
                }
            case 4:
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                try {
                    if (TextUtils.isEmpty(str)) {
                        return 2;
                    }
                    JSONObject jSONObject4 = new JSONObject(str);
                    // Needs status 200 and a second field equal to 1. Because optInt defaults to
                    // 0, a missing second field counts as a failure.
                    if (jSONObject4.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 && jSONObject4.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1) {
                        setResultObject(Boolean.TRUE);
                        return 1;
                    }
                    return 2;
                } catch (JSONException e5) {
                    e5.printStackTrace();
                    return 2;
                }
            case 5:
                // The raw body is logged before the empty check, so null and empty replies are
                // logged too.
                TeamPKBaseControl.log(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + str);
                try {
                    if (TextUtils.isEmpty(str)) {
                        return 2;
                    }
                    // Success sets no result object, so callers get only the status code.
                    if (new JSONObject(str).optInt(CameraSizeAdapter.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        return 1;
                    }
                    return 2;
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    return 2;
                }
            default:
                try {
                    if (TextUtils.isEmpty(str)) {
                        return 2;
                    }
                    JSONObject jSONObject5 = new JSONObject(str);
                    // On status 200 a result is set even when the nested object is missing;
                    // aiModeTheme and gold are then simply left unassigned.
                    if (jSONObject5.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject optJSONObject = jSONObject5.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        AICustomSaveContentMessage$Result result4 = new AICustomSaveContentMessage$Result();
                        if (optJSONObject != null) {
                            result4.aiModeTheme = ConfigInfo.parse(optJSONObject.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            result4.gold = optJSONObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        setResultObject(result4);
                        return 1;
                    }
                    return 2;
                } catch (JSONException e6) {
                    return 2;
                }
        }
    }
}
