/*
 * Sends a chat message of a numeric type to a target, with content and extra data, plus a
 * thumbnail URL, file URL and count for media types. Each of the three constructors fills a
 * different subset of fields, and any field a constructor leaves out keeps Java's default of 0 or
 * null. getPostTextParam chooses which fields go into the form body according to the message type.
 * onRawResultContent turns the reply into a SendImageVideoAudioMessage$ResultData on success and
 * on a server-side failure.
 */
package com.app.letter.message;

import androidx.work.impl.workers.a_2;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import app.crypto2.StringFogCrypto;
import org.json.JSONException;
import org.json.JSONObject;

public final class SendMediaMessageRequest extends SessionManager$BaseSessionHttpMsg2 {
    public int count;
    public final String content;
    public final String extraData;
    public String fileUrl;
    public final int msgType;
    public int subType;
    public final String targetId;
    public String thumbUrl;

    /**
     * In this form subType, count, thumbUrl and fileUrl stay 0 or null.
     */
    public SendMediaMessageRequest(int msgType, String targetId, String extraData, String content) {
        super(true);
        this.targetId = targetId;
        this.msgType = msgType;
        this.content = content;
        this.extraData = extraData;
    }

    /**
     * subType is read only when msgType is 20.
     */
    public SendMediaMessageRequest(int msgType, int subType, String targetId, String extraData, String content) {
        super(true);
        this.targetId = targetId;
        this.msgType = msgType;
        this.content = content;
        this.extraData = extraData;
        this.subType = subType;
    }

    /**
     * count, thumbUrl and fileUrl are read only for message types 5, 68 and 83.
     */
    public SendMediaMessageRequest(String targetId, String extraData, String content, String thumbUrl, String fileUrl, int msgType, int count) {
        super(true);
        this.targetId = targetId;
        this.msgType = msgType;
        this.content = content;
        this.extraData = extraData;
        this.count = count;
        this.thumbUrl = thumbUrl;
        this.fileUrl = fileUrl;
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        String key = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AccountManager2 account = AccountManager2.instance;
        // The account and the map are passed to AnchorSubJsonUtils.putAccountAndLookup twice, with
        // the first result feeding the key computation of the second. The key finally produced
        // carries targetId.
        hashMap.put(StringFogCrypto.decrypt(AnchorSubJsonUtils.putAccountAndLookup(account, hashMap, StringFogCrypto.decrypt(AnchorSubJsonUtils.putAccountAndLookup(account, hashMap, key, "", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), this.targetId);
        a_2.z(new StringBuilder(), this.msgType, "", hashMap, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Example: msgType 5 adds content, count, thumbUrl and fileUrl; 14 or 69 adds content
        // only; 20 adds content and subType. Any other type, such as 1, sends no content, only the
        // target, type and extra data. A type 5 request built with the first constructor sends
        // count 0 and null URLs.
        switch (this.msgType) {
            case 5:
            case 68:
            case 83:
                hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
                a_2.z(new StringBuilder(), this.count, "", hashMap, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.thumbUrl);
                hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.fileUrl);
                break;
            case 14:
            case 69:
                hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
                break;
            case 20:
                hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
                a_2.z(new StringBuilder(), this.subType, "", hashMap, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                break;
        }
        // extraData is added after the switch, so it is sent for every type.
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.extraData);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final Map getGetTextParam() {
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
            // optInt returns 0 when status is missing, so such a reply takes the failure path with
            // resultCode 0.
            int optInt = json.optInt(ApiConfig.STATUS_KEY);
            if (optInt == 200) {
                JSONObject data = json.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // A 200 reply without the data object still returns 1 but sets no result object,
                // so callers can get a success with no result.
                if (data != null) {
                    SendImageVideoAudioMessage$ResultData resultData = new SendImageVideoAudioMessage$ResultData();
                    // When absent, time defaults to 0, msgId to an empty string, and relation and
                    // resultCode to 0.
                    resultData.time = data.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    resultData.msgId = data.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    resultData.relation = data.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    resultData.resultCode = data.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    JSONObject paidObject = data.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // paidJson stays unset unless the reply holds the paid object, which is then
                    // stored as its JSON text.
                    if (paidObject != null) {
                        resultData.paidJson = paidObject.toString();
                    }
                    setResultObject(resultData);
                }
                return 1;
            }
            // A non-200 reply still produces a result object carrying the server status. For
            // example, status 403 gives resultCode 403 and the method returns 260.
            SendImageVideoAudioMessage$ResultData failData = new SendImageVideoAudioMessage$ResultData();
            failData.resultCode = optInt;
            setResultObject(failData);
            return 260;
        } catch (JSONException e) {
            e.printStackTrace();
            return 261;
        }
    }
}
