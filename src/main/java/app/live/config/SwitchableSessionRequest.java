/*
 * Implements one session HTTP request whose base URL, post parameters and response parsing all
 * branch on the final mode field, which is fixed at construction. getBaseUrl and getPostTextParam
 * build the outgoing call, and getPostTextParam reads the public targetUid and pageIndex fields,
 * so callers must set those fields before parameters are built. onRawResultContent turns the raw
 * body into a result object stored through setResultObject. It returns 1 when a result is accepted
 * and 2 otherwise.
 */
package app.live.config;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.apollo.ext.message.TaskCompleteMessage$Result;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.notification.message.RichNoticeSwitchMessage$Result;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.live.utils.UrlParamHelper;

/**
 * Session request whose URL, post parameters and response parsing are
 * selected by {@code mode}.
 */
public final class SwitchableSessionRequest extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Selects the branch in every overridden method; values 0 to 3 have their own branches, and
     * any other value falls to the default branch.
     */
    public final int mode;
    /**
     * Sent as a post parameter in every mode and, in mode 1, copied into the parsed result; it
     * stays null after the two-argument constructor unless assigned afterwards.
     */
    public String targetUid;
    /**
     * Sent as a post parameter in every mode; it stays 0 after the two-argument constructor unless
     * assigned afterwards.
     */
    public int pageIndex;

    /**
     * Leaves targetUid null and pageIndex 0, so callers fill the public fields themselves before
     * the parameters are built.
     */
    public SwitchableSessionRequest(boolean sessionRequired, int mode) {
        super(sessionRequired);
        this.mode = mode;
    }

    /**
     * Fixes mode at 2 and requires a session; the callback is registered and addSignature is
     * called before the two fields are stored.
     */
    public SwitchableSessionRequest(String targetUid, int pageIndex, ResultCallback resultCallback) {
        super(true);
        mode = 2;
        setCallback(resultCallback);
        addSignature();
        this.targetUid = targetUid;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Map getGetTextParam() {
        switch (this.mode) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final int onRawResultContent(String content) {
        JSONObject json;
        switch (this.mode) {
            case 0:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                }
                try {
                    json = new JSONObject(content);
                    // optInt returns 0 for a missing or non-numeric field, so an absent status
                    // gives 2 rather than an exception.
                    if (json.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONArray array = json.optJSONArray(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (array != null && array.length() > 0) {
                            // Non-object elements, and entries for which ConfigEntry.fromJson
                            // returns null, are skipped; for example, a three-element array with
                            // one string element yields a two-item list.
                            ArrayList list = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject itemJson = array.optJSONObject(i);
                                if (itemJson != null) {
                                    ConfigEntry item = ConfigEntry.fromJson(itemJson);
                                    if (item != null) {
                                        list.add(item);
                                    }
                                }
                            }
                            // An array whose elements are all dropped is treated like a missing or
                            // empty array and returns 2, so a stored result is never an empty
                            // list.
                            if (!list.isEmpty()) {
                                setResultObject(list);
                                return 1;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return 2;
            case 1:
                if (!TextUtils.isEmpty(content)) {
                    try {
                        // Only the nested object is kept; if it is missing, json is null and the
                        // method falls through to 2.
                        json = new JSONObject(content).optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (json != null) {
                            RichNoticeSwitchMessage$Result richNoticeSwitchMessage$Result = new RichNoticeSwitchMessage$Result();
                            // The uid comes from this request rather than the response, so the
                            // result reports whatever targetUid held when parsing ran.
                            richNoticeSwitchMessage$Result.changeUid = this.targetUid;
                            richNoticeSwitchMessage$Result.onOrOff = json.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            setResultObject(richNoticeSwitchMessage$Result);
                            return 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return 2;
                    }
                }
                return 2;
            case 2:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                }
                try {
                    json = new JSONObject(content);
                    // Unlike modes 0 and 3, getInt and getJSONObject throw JSONException when the
                    // field is missing or has the wrong type, and the catch below turns that into
                    // 2.
                    if (json.getInt(com.app.apollo.ext.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject data = json.getJSONObject(com.app.apollo.ext.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        TaskCompleteMessage$Result taskCompleteMessage$Result = new TaskCompleteMessage$Result();
                        // optInt on the nested object gives 0 when its field is absent, so a
                        // status of 200 with an empty nested object still returns 1 with result 0.
                        taskCompleteMessage$Result.setResult(data.optInt(com.app.apollo.ext.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        setResultObject(taskCompleteMessage$Result);
                        return 1;
                    }
                    return 2;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    return 2;
                }
            case 3:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                }
                try {
                    json = new JSONObject(content);
                    // A missing status reads as 0 here and returns 2, the same as any other value
                    // that is not 200.
                    if (json.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                        return 2;
                    }
                    JSONObject data = json.optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // Without the nested object there is nothing to store, so this returns 2
                    // instead of setting an empty result.
                    if (data == null) {
                        return 2;
                    }
                    // Only this value is stored, boxed as an Integer result object; an absent
                    // field stores 0.
                    int optInt = data.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    data.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(optInt);
                    return 1;
                } catch (JSONException e22) {
                    e22.printStackTrace();
                    return 2;
                }
            default:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                }
                try {
                    json = new JSONObject(content);
                    int optInt = json.optInt(ObfuscatedStrings.codeKey);
                    if (optInt == 200) {
                        return 1;
                    }
                } catch (JSONException e222) {
                    e222.printStackTrace();
                }
                return 2;
        }
    }

    @Override
    public final String getPostTextParam() {
        switch (this.mode) {
            case 0:
                HashMap hashMap0 = new HashMap();
                hashMap0.put(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetUid);
                String pageKey = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // pageIndex and the map are passed to LiveStringUtils.putIntAndDecode, and its
                // return value feeds the decode that yields extraKey. Because of this, these
                // statements must keep their order.
                String extraKey = com.app.livesdk.StringDecoder.decode(com.app.live.activity.LiveStringUtils.putIntAndDecode(this.pageIndex, hashMap0, pageKey, "", ""), StringDecryptor.decrypt("", ""));
                // The map and extraKey go to AnchorSubJsonUtils.putDecoded before serialisation,
                // so any entry it adds appears in the returned query.
                AnchorSubJsonUtils.putDecoded("", "", StringDecryptor.decrypt("", ""), hashMap0, extraKey);
                return UrlQueryBuilder.buildQuery(hashMap0);
            case 1:
                HashMap hashMap = new HashMap();
                hashMap.put(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetUid);
                // pageIndex reaches the map only through this helper call, which receives the map
                // and a decoded key, not through a direct put.
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageIndex, "", hashMap, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return UrlQueryBuilder.buildQuery(hashMap);
            case 2:
                HashMap hashMap2 = new HashMap();
                // In this mode the pageIndex entry is handed over before targetUid is put.
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageIndex, "", hashMap2, com.app.apollo.ext.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                hashMap2.put(com.app.apollo.ext.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetUid);
                return UrlQueryBuilder.buildQuery(hashMap2);
            case 3:
                HashMap hashMap3 = new HashMap();
                String decode = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The key used for targetUid is computed from the return value of
                // AnchorSubJsonUtils.putAccountAndLookup, which receives AccountManager2.INSTANCE
                // and the map. That call therefore runs before targetUid is inserted.
                hashMap3.put(com.app.live.uicommon.StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.INSTANCE, hashMap3, decode, "", ""), StringDecryptor.decrypt("", "")), this.targetUid);
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageIndex, "", hashMap3, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return UrlQueryBuilder.buildQuery(hashMap3);
            default:
                HashMap hashMap4 = new HashMap();
                hashMap4.put(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetUid);
                // The int becomes a decimal string (for example, pageIndex 3 becomes "3"), so both
                // map values here are strings.
                hashMap4.put(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this.pageIndex);
                return UrlQueryBuilder.buildQuery(hashMap4);
        }
    }

    @Override
    public final String getBaseUrl() {
        // Each branch creates a fresh StringBuilder and passes it to the helper calls. Mode 2
        // appends a decoded piece itself and returns toString, while the other branches return the
        // result of the outer helper.
        switch (this.mode) {
            case 0:
                StringBuilder stringBuilder0 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder0, "", ""), stringBuilder0);
            case 1:
                StringBuilder stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 2:
                StringBuilder stringBuilder2 = new StringBuilder();
                return stringBuilder2.append(com.app.apollo.ext.StringDecoder.decode(androidx.work.impl.workers.a_2.m(stringBuilder2, "", ""), StringDecryptor.decrypt("", ""))).toString();
            case 3:
                StringBuilder stringBuilder3 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder3, "", ""), stringBuilder3);
            default:
                StringBuilder stringBuilder4 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder4, "", ""), stringBuilder4);
        }
    }
}
