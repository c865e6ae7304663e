/*
 * Wraps two POST requests, chosen by the mode each constructor fixes. In mode 0, from the
 * three-argument constructor, the caller's map gets the count and the account token added and
 * becomes the body, and a 200 reply counts as success with no result object. In mode 1, from the
 * boolean constructor, obj must hold a StringBuilder whose text is the single body value. The
 * reply must then hold a list of exactly count items, each turned into a TriggerParams key/value
 * pair. obj is typed Serializable so it can carry either object, and each branch's cast depends on
 * the mode matching what was stored.
 */
package app.follow.comment;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;
import app.live.http.TriggerParams;
import app.request4.RequestParamEncoder;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.app.beam.data.BeamDataUtils;
import androidx.work.impl.workers.a_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoRequest extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * In mode 0 it is written into the body; in mode 1 it is the exact list length the reply must
     * have.
     */
    public int count;
    public Serializable obj;

    /**
     * 0 posts the given parameter map with the count and access token;
     * 1 posts the built body and reads back a key/value list of the expected size.
     */
    public final int mode;

    /**
     * Sets mode 1 but leaves count and obj unset, and does not sign or build. obj must be given a
     * StringBuilder before the body is built.
     */
    public UserInfoRequest(boolean z) {
        super(z);
        this.mode = 1;
    }

    /**
     * The map reference is stored as given, so the count and token entries added later land in the
     * caller's own map. Signing, callback and build run only after mode, count and obj are set.
     */
    public UserInfoRequest(int i, HashMap hashMap, ResultCallback resultCallback) {
        super(false);
        this.mode = 0;
        this.count = i;
        this.obj = hashMap;
        addSignature();
        setCallback(resultCallback);
        build();
    }

    @Override
    public String getBaseUrl() {
        // The two modes build their URLs with different helpers, BeamDataUtils.buildUrl and
        // RequestParamEncoder.buildStringParam.
        switch (mode) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                return BeamDataUtils.buildUrl("", "", a_2.m(sb, "", ""), sb);
            }
            default: {
                StringBuilder sb = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "",
                        a_2.m(sb, "", ""), sb);
            }
        }
    }

    @Override
    public Map getGetTextParam() {
        switch (mode) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public String getPostTextParam() {
        switch (mode) {
            case 0: {
                // A null map is replaced with a new one so the count and token can still be added.
                if (((HashMap) this.obj) == null) {
                    this.obj = new HashMap();
                }
                HashMap hashMap = (HashMap) this.obj;
                String str = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Because HashMap.put replaces existing keys, the token put on the next line
                // overrides any caller entry under the same key.
                a_2.z(new StringBuilder(), this.count, "", hashMap, str);
                ((HashMap) this.obj).put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.holder.getInstance().getToken());
                return UrlQueryBuilder.buildQuery((HashMap) this.obj);
            }
            default: {
                HashMap hashMap = new HashMap();
                // The cast requires obj to be a StringBuilder; a map stored by the mode 0
                // constructor would throw ClassCastException here.
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ((StringBuilder) this.obj).toString());
                return UrlQueryBuilder.buildQuery(hashMap);
            }
        }
    }

    @Override
    public int onRawResultContent(String str) {
        int i;
        JSONObject jSONObject;
        switch (mode) {
            case 0: {
                i = 2;
                // An empty or null reply skips parsing and returns 2, as do a non-200 status and a
                // JSONException.
                if (!TextUtils.isEmpty(str)) {
                    try {
                        if (new JSONObject(str).optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) == 200) {
                            // Success stores no result object in this mode; only the code 1 is
                            // returned.
                            return 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return i;
            }
            default: {
                i = 2;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject jSONObject2 = new JSONObject(str);
                        if (jSONObject2.optInt(ObfuscatedStrings.STATUS_KEY) == 200 && (jSONObject = jSONObject2.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) != null) {
                            JSONArray jSONArray = jSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // The length must equal count exactly. With count 3, a list of 2 or 4
                            // items gives no result and returns 2, while count 0 never passes
                            // because an empty or missing list is rejected first.
                            if (jSONArray != null && jSONArray.length() == this.count) {
                                ArrayList arrayList = new ArrayList();
                                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                                    TriggerParams triggerParams = new TriggerParams();
                                    // optString returns an empty string for a missing value or
                                    // key, so such entries still produce a TriggerParams with
                                    // empty fields.
                                    triggerParams.value = jSONArray.optJSONObject(i2).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    triggerParams.key = jSONArray.optJSONObject(i2).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    arrayList.add(triggerParams);
                                }
                                setResultObject(arrayList);
                                i = 1;
                            }
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                return i;
            }
        }
    }
}
