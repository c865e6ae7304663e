/*
 * Sends one message to a recipient in the context of a video, using values copied once from a
 * ChatCallMsgSendMsg$Builder. getPostTextParam packs the video id, recipient uid, content and,
 * when present, the message type's value into a query string. onRawResultContent reports only
 * whether the reply code was 200, and never sets a result object.
 */
package com.misatec.net;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import app.crypto9.StringCrypto;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import androidx.work.impl.workers.a_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatCallSendMsgRequest extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * The fields are final and set only in the constructor, so every call to getPostTextParam
     * builds the same body.
     */
    public final String content;
    public final ChatCallMsgSendMsg$MsgType msgType;
    public final String recipientUid;
    public final String videoId;

    public ChatCallSendMsgRequest(ChatCallMsgSendMsg$Builder builder) {
        super(true);
        this.msgType = builder.type;
        this.videoId = builder.vid;
        this.recipientUid = builder.ruid;
        this.content = builder.content;
        // The builder's callback is attached at construction, so each instance carries it from the
        // start.
        setCallback(builder.callback);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.h("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        // No GET parameters; everything travels in the POST body.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.videoId);
        hashMap.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.recipientUid);
        hashMap.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
        ChatCallMsgSendMsg$MsgType msgType = this.msgType;
        // When the builder had no type, the type entry is left out of the map entirely rather than
        // sent empty.
        if (msgType != null) {
            hashMap.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msgType.value);
        }
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final int onRawResultContent(String str) {
        boolean success = false;
        // A null or empty reply fails at once, without attempting to parse.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                success = true;
            }
            // The result is 1 only when the code is exactly 200. No setResultObject call is made,
            // so success carries no payload.
            return success ? 1 : 2;
        } catch (JSONException e) {
            return 2;
        }
    }
}
