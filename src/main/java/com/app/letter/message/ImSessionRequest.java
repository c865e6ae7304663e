/*
 * Requests an IM session from the server. The constructor stores the app, user and room
 * identifiers, the type and the extra text, sets platform and version to 1, registers the callback
 * and then calls build(), so every field is assigned before build() runs. getPostTextParam turns
 * those fields, a device id and the shared device parameters into a form body, while
 * getGetTextParam supplies nothing. onRawResultContent parses the reply, keeps status, serverTime
 * and authToken on the instance, and hands the session result to setResultObject.
 */
package com.app.letter.message;

import android.util.Pair;

import androidx.work.impl.workers.a_2;

import com.app.immsg.bean.BeanHelper;
import com.app.letter.message.rong.BaseMsg;
import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.live.utils.AppHelper;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.im.imlogic.LVIMSDK;
import com.live.imutil.IMBridgeHelper;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import app.crypto2.StringFogCrypto;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImSessionRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final String appId;
    public String authToken;
    public String extra;
    public final int platform;
    public final String roomId;
    /**
     * Both start at -1 and keep that value if no reply has been parsed, or if parsing failed
     * before they were read. status also stays -1 when the reply lacks its key.
     */
    public long serverTime = -1;
    public int status = -1;
    public long updateTime;
    public final String userId;
    public final int version;
    public final int type;

    public ImSessionRequest(String appId, String userId, String roomId, int type, String extra, BaseMsg.ServerCallback serverCallback) {
        super(false);
        this.appId = appId;
        this.userId = userId;
        this.roomId = roomId;
        this.type = type;
        this.extra = extra;
        this.platform = 1;
        this.version = 1;
        setCallback(serverCallback);
        build();
    }

    /**
     * Convenience form with empty extra text and no callback, so results can be read from the
     * fields and the result object.
     */
    public ImSessionRequest(String appId, String userId, String roomId, int type) {
        this(appId, userId, roomId, type, "", null);
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")), this.appId);
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userId);
        a_2.z(new StringBuilder(), this.type, "", hashMap, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.roomId);
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.extra);
        a_2.z(new StringBuilder(), this.platform, "", hashMap, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        a_2.z(new StringBuilder(), this.version, "", hashMap, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String deviceKey = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        IMBridgeHelper.getInstance();
        // Concatenating with "" always gives a String, so a null device id is sent as the text
        // null rather than as a null map value.
        hashMap.put(deviceKey, "" + IMBridgeHelper.getDeviceId());
        IMBridgeHelper.getInstance();
        // One more fixed pair is added only when the IM SDK reports private mode as enabled.
        if (LVIMSDK.sharedInstance().isPrivateEnabled()) {
            hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        // These are added last, so a device parameter whose key matches an earlier entry replaces
        // that entry's value.
        hashMap.putAll(AppHelper.buildDeviceParams());
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final Map getGetTextParam() {
        // Returning null means there are no query parameters, and every value goes in the POST
        // body.
        return null;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        return BeanHelper.appendOptString("", "", a_2.m(stringBuilder, "", ""), stringBuilder);
    }

    @Override
    public final int onRawResultContent(String str) {
        try {
            JSONObject json = new JSONObject(str);
            // getInt throws when the status key is missing or not numeric, which reaches the catch
            // and returns 261. Any other status returns 260.
            if (json.getInt(ApiConfig.STATUS_KEY) == 200) {
                json = json.getJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // getString throws if the result key is absent. In that case status, serverTime
                // and authToken keep their previous values and the method returns 261.
                String result = json.getString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.status = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                // A reply without a server time falls back to the device clock at parse time.
                // authToken becomes an empty string when absent, because optString defaults to
                // that.
                this.serverTime = json.optLong(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), System.currentTimeMillis());
                this.authToken = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                JSONObject extraJson = json.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The type of the result object depends on the reply. It is a plain String when no
                // extra object is present, and otherwise a Pair of that String and the extra
                // object's JSON text, so consumers must check which one they received.
                if (extraJson == null) {
                    setResultObject(result);
                } else {
                    setResultObject(new Pair(result, extraJson.toString()));
                }
                return 1;
            }
            return 260;
        } catch (JSONException e) {
            e.printStackTrace();
            return 261;
        }
    }
}
