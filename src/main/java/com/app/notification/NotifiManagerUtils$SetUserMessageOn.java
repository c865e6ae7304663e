/*
 * Request message that switches a user's messages back on for one type. The constructors store the
 * fields, attach the callback and call build(). The body holds the user id, the type, an rid or
 * level number depending on the type, and device parameters, encoded as a query string. Unlike the
 * off request, it sends no time window. The reply's nested data string becomes the result object,
 * and 1 is returned whatever the server sends.
 */
package com.app.notification;

import com.app.common.common.ResultCallback;
import com.app.immsg.bean.StringExtension;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;


public class NotifiManagerUtils$SetUserMessageOn
extends SessionManager$BaseSessionHttpMsg2 {
    private String uId;
    private String type;
    private String rid;
    private int levelnum;

    /**
     * Overload without a level number: levelnum stays 0, so a type that sends the level sends 0.
     */
    public NotifiManagerUtils$SetUserMessageOn(String uId, int type, String rid, ResultCallback resultCallback) {
        super(false);
        this.uId = uId;
        this.type = String.valueOf(type);
        this.rid = rid;
        this.setCallback(resultCallback);
        this.build();
    }

    public NotifiManagerUtils$SetUserMessageOn(String uId, int type, String rid, int levelnum, ResultCallback resultCallback) {
        super(false);
        this.uId = uId;
        this.type = String.valueOf(type);
        this.rid = rid;
        this.levelnum = levelnum;
        this.setCallback(resultCallback);
        this.build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.uId);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.type);
        String type = this.type;
        // rid goes into the body only when the type matches this decoded constant; otherwise it is
        // left out even if non-null.
        if (StringExtension.equalsString("", "", StringDecryptor.decrypt("", ""), type)) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
        }
        // The level number is sent only for this type.
        if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(this.type)) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.levelnum));
        }
        // Device parameters are merged last and overwrite any entry with the same key. HashMap
        // keeps no fixed order.
        hashMap.putAll(AppHelper.buildDeviceParams());
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public int onRawResultContent(String content) {
        try {
            JSONObject jSONObject = new JSONObject(content);
            // A missing or non-numeric code or data key throws JSONException into the catch, so no
            // result object is set.
            if (jSONObject.getInt(ObfuscatedStrings.KEY_CODE) == 200) {
                this.setResultObject(jSONObject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        // Returns 1 even when parsing failed or the code was not 200. Callers can detect failure
        // only by a missing result object.
        return 1;
    }
}
