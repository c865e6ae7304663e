/*
 * One request class serves three request kinds, chosen by the mode fixed at construction. Mode 0
 * posts content, a JSON array, a string and device details to a prefixed URL, then maps several
 * server codes to distinct statuses. Mode 1 posts content, a string and an exchange item's name
 * and level, and reports success only when the reply carries a data object. Any other mode,
 * including the 2 set by the second constructor, posts the extras map to the URL held in content
 * and hands the raw reply back as the result. Each mode casts the loosely typed fields to what it
 * expects, so they must be set to match the mode.
 */
package com.app.letter.message;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.presenter.roomlevel.RoomEmojiSendMessage$Result;
import com.live.imutil.IMBridgeHelper;

import androidx.work.impl.workers.a_2;
import app.exchange.ExchangeItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SendMessageHttpMsg extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Holds a String in modes 0 and 1 and a HashMap in every other mode. A mismatch throws
     * ClassCastException when the POST body is built.
     */
    public Serializable extras;
    public String content;
    /**
     * Holds a JSONArray in mode 0 and an ExchangeItem in mode 1. The second constructor stores its
     * ResultCallback here.
     */
    public Object payload;
    /**
     * Fixed at construction, this selects the branch taken in all four overrides.
     */
    public final int mode;

    public SendMessageHttpMsg(boolean z, int i) {
        super(z);
        this.mode = i;
    }

    /**
     * Sets up the generic mode 2 request. content becomes the full URL, and callers add form pairs
     * to the new extras map before sending.
     */
    public SendMessageHttpMsg(String str, ResultCallback resultCallback) {
        super(false);
        this.mode = 2;
        this.extras = new HashMap();
        this.content = str;
        this.payload = resultCallback;
    }

    @Override
    public final String getPostTextParam() {
        switch (this.mode) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
                String decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The array's key comes from a helper that is also given the account manager, the
                // map and the key decrypted above, so that helper may write its own entries into
                // the map before the array is added.
                hashMap.put(CipherHelper.decrypt(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap, decrypt, "", ""), StringDecryptor.decrypt("", "")), ((JSONArray) this.payload).toString());
                hashMap.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.extras);
                IMBridgeHelper.getInstance().getClass();
                // Device details go into the same map, so they end up in the same query string as
                // the message fields.
                IMBridgeHelper.putDeviceInfo(hashMap);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 1:
                HashMap hashMap2 = new HashMap();
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.extras);
                String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The cast fails with ClassCastException if payload is not an ExchangeItem in this
                // mode.
                ExchangeItem exchangeItem = (ExchangeItem) this.payload;
                hashMap2.put(decode, exchangeItem.name);
                String decode2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), exchangeItem.level, "", hashMap2, decode2);
                return UrlQueryBuilder.buildQuery(hashMap2);
            default:
                // Default modes send the caller-filled extras map as the body, so extras must be a
                // HashMap.
                return UrlQueryBuilder.buildQuery((HashMap) this.extras);
        }
    }

    @Override
    public final Map getGetTextParam() {
        // Every mode returns null, so no mode adds query parameters.
        switch (this.mode) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final String getBaseUrl() {
        switch (this.mode) {
            case 0:
                boolean z = ObfuscatedStrings.flag;
                StringBuilder sb = new StringBuilder();
                sb.append(ObfuscatedStrings.getUrlPrefix());
                return KeyedValueHelpers.appendKeyedReturn("", "", StringDecryptor.decrypt("", ""), sb);
            case 1:
                StringBuilder sb2 = new StringBuilder();
                return a_2.C("", "", a_2.m(sb2, "", ""), sb2);
            default:
                // In default modes content is the whole request URL, not message text.
                return this.content;
        }
    }

    @Override
    public final int onRawResultContent(String str) {
        switch (this.mode) {
            case 0:
                // The status starts at 2 and changes only when the code matches one of the listed
                // values. For example, a code of 407 yields 7 and 51002 is returned unchanged. A
                // missing code reads as 0 and stays 2.
                int i = 2;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        if (jSONObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 403) {
                            i = 8;
                        } else if (jSONObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 407) {
                            i = 7;
                        } else if (jSONObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 432) {
                            i = 4;
                        } else if (jSONObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 413) {
                            i = 11;
                        } else if (jSONObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 51002) {
                            i = 51002;
                        } else if (jSONObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 650) {
                            i = 15;
                        } else if (jSONObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            i = 1;
                        }
                    } catch (JSONException e) {
                        // A parse error leaves the status at 2.
                        e.printStackTrace();
                    }
                }
                return i;
            case 1:
                // Success requires a 200 code and a data object. The stored result is a new, empty
                // RoomEmojiSendMessage$Result, and no reply fields are copied into it.
                int status = 2;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            RoomEmojiSendMessage$Result roomEmojiSendMessage$Result = new RoomEmojiSendMessage$Result();
                            if (jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != null) {
                                setResultObject(roomEmojiSendMessage$Result);
                                status = 1;
                            }
                        }
                    } catch (JSONException unused) {
                    }
                }
                return status;
            default:
                // The raw body, even if empty, becomes the result, and success is reported without
                // any check.
                setResultObject(str);
                return 1;
        }
    }
}
