/*
 * HTTP message for accepting or rejecting a chat call. The constructor stores the call parameters
 * and the callback. getPostTextParam turns them into a query string built by UrlQueryBuilder, and
 * getGetTextParam returns null, so every parameter goes in the POST body. onRawResultContent
 * parses the reply into a ChatCallAcceptRejectMessage$Result and returns 1 when a result was
 * stored. It returns 2 when the reply is empty, unparsable or has an outer code other than 200.
 */
package com.misatec.net;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import app.crypto9.StringCrypto;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatCallAcceptRejectMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final String uid;
    public final int chatType;
    public final boolean isCaller;
    public final boolean isRetry;

    public ChatCallAcceptRejectMessage(String uid, int chatType, boolean isCaller, boolean isRetry, ResultCallback callback) {
        super(true);
        this.uid = uid;
        this.chatType = chatType;
        this.isCaller = isCaller;
        this.isRetry = isRetry;
        setCallback(callback);
    }

    @Override
    public final Map getGetTextParam() {
        // There are no GET parameters; everything is carried by getPostTextParam.
        return null;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public final String getPostTextParam() {
        Map<String, String> nameValuePairs = new HashMap();
        String key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // putAccountParam receives the map and a decrypted key. The string it returns is then
        // decrypted to form the key under which uid is stored.
        nameValuePairs.put(StringCrypto.decryptString(AnchorSubJsonUtils.putAccountParam(AccountManager2.instance, nameValuePairs, key, "", ""), StringDecryptor.decrypt("", "")), this.uid);
        key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder sb = new StringBuilder();
        // chatType is handed to the helper together with the map and the next key, rather than
        // being put into the map here.
        androidx.work.impl.workers.a_2.z(sb, this.chatType, "", nameValuePairs, key);
        key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String str;
        // isCaller decides which of two decrypted values is sent under the role key.
        if (this.isCaller) {
            str = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            str = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        nameValuePairs.put(key, str);
        // isRetry is sent in its string form, "true" or "false".
        nameValuePairs.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.isRetry + "");
        return UrlQueryBuilder.buildQuery(nameValuePairs);
    }

    @Override
    public final int onRawResultContent(String json) {
        // A null or empty reply returns 2 without setting any result object.
        if (TextUtils.isEmpty(json)) {
            return 2;
        }
        try {
            JSONObject obj = new JSONObject(json);
            int code = obj.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            boolean vaild = true;
            ChatCallAcceptRejectMessage$Result result = new ChatCallAcceptRejectMessage$Result();
            // Only an outer code of 200 produces a result; any other code falls through to return
            // 2.
            if (code == 200) {
                JSONObject jsonChatCall = obj.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.code = obj.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The inner code must be 0 and the nested object must be present. Otherwise the
                // result is still stored, holding only its code, and 1 is returned. For example,
                // an outer code of 200 with an inner code of 5 stores code 5, leaves roomid null
                // and returns 1.
                if (result.code != 0 || jsonChatCall == null) {
                    vaild = false;
                }
                if (!vaild || jsonChatCall == null) {
                    setResultObject(result);
                    return 1;
                }
                JSONObject jsObjData = jsonChatCall.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // If the nested data object is missing, roomid stays null but the result is still
                // stored and 1 is returned.
                if (jsObjData != null) {
                    result.roomid = jsObjData.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }

                setResultObject(result);
                return 1;
            }
        } catch (JSONException e) {
        }
        // Malformed JSON also ends here, because the JSONException is caught and ignored.
        return 2;
    }
}
