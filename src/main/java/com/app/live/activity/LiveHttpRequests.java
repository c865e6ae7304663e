/*
 * Static helpers that either build network requests and hand them to the shared HttpClient or, for
 * stat reporting, post a task through ThreadHandlers. The query and legion calls attach the
 * current user id from AccountManager2. The two text requests fill a parameter map under decoded
 * keys, merge device parameters from AppHelper last, attach the caller's callback and build the
 * request before executing it. No method returns a result; outcomes arrive through the callbacks
 * or the handler classes each method creates.
 */
package com.app.live.activity;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.game.pk.rendabex.net.RendaBexMultiRequest;
import com.app.legion.message.LegionRequestMessage2;
import com.app.letter.message.SendMessageHttpMsg;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;

import app.chat.request.ChatForbidRequest;

import java.util.HashMap;

public final class LiveHttpRequests {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Wraps the caller's callback in a NetVideoStatUtils$4 and sends a RendaBexMultiRequest for
     * the current user with str and i, tagged with the caller's tag before it is executed.
     */
    public static void queryVideoStat(String str, int i, NetVideoStatUtils$IQueryVideoCallback2 callback, String tag) {
        NetVideoStatUtils$4 netVideoStatUtils$4 = new NetVideoStatUtils$4(callback);
        RendaBexMultiRequest rendaBexMultiRequest = new RendaBexMultiRequest(AccountManager2.INSTANCE.getUserId(), str, i, false, netVideoStatUtils$4, 1);
        rendaBexMultiRequest.setTag(tag);
        HttpClient.getInstance().execute(rendaBexMultiRequest);
    }

    /**
     * Only packs the arguments into a NetVideoStatUtils$1 task and posts it, so the caller returns
     * without waiting for the report.
     */
    public static void reportVideoStat(boolean z, long j, boolean z2, String str, String str2, String str3, boolean z3, int i, int i2, String str4, int i3, int i4, String str5) {
        // The constructor takes the arguments in a different order than this method: str4 follows
        // z2, and i3 and i4 come before str3, i and i2. Keep both lists in step when adding or
        // moving a parameter.
        NetVideoStatUtils$1 netVideoStatUtils$1 = new NetVideoStatUtils$1(z, j, z2, str4, str, str2, z3, i3, i4, str3, i, i2, str5);
        ThreadHandlers.postToSecond(netVideoStatUtils$1);
    }

    /**
     * The current user and str are passed before i. Results reach only the NetVideoStatUtils$2
     * handler, since the caller supplies no callback.
     */
    public static void requestLegionInfo(int i, String str) {
        NetVideoStatUtils$2 netVideoStatUtils$2 = new NetVideoStatUtils$2();
        HttpClient.getInstance().execute(new LegionRequestMessage2(AccountManager2.INSTANCE.getUserId(), str, i, netVideoStatUtils$2, 7));
    }

    public static void sendMessageRequest(String str, int i, String str2, String str3, ResultCallback resultCallback) {
        TextUtils.isEmpty("");
        StringBuilder builder = new StringBuilder();
        // The extras get eight decoded keys: str, str2, str3, the value e_2.g returns for i, and
        // four empty strings. Device params are merged after them, so any device key equal to one
        // of those keys replaces its value.
        SendMessageHttpMsg sendMessageHttpMsg = new SendMessageHttpMsg(androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder), resultCallback);
        ((HashMap) sendMessageHttpMsg.extras).put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str);
        ((HashMap) sendMessageHttpMsg.extras).put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str2);
        ((HashMap) sendMessageHttpMsg.extras).put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        ((HashMap) sendMessageHttpMsg.extras).put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), androidx.core.content.e_2.g(i, ""));
        ((HashMap) sendMessageHttpMsg.extras).put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str3);
        ((HashMap) sendMessageHttpMsg.extras).put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        ((HashMap) sendMessageHttpMsg.extras).put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        ((HashMap) sendMessageHttpMsg.extras).put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        ((HashMap) sendMessageHttpMsg.extras).putAll(AppHelper.buildDeviceParams());
        // The callback set here is read from the message's own payload field, not taken straight
        // from the resultCallback argument.
        sendMessageHttpMsg.setCallback((ResultCallback) sendMessageHttpMsg.payload);
        // build() runs only after every extra and the callback are in place, and execute() only
        // after build().
        sendMessageHttpMsg.build();
        HttpClient.getInstance().execute(sendMessageHttpMsg);
    }

    public static void sendTaggedRequest(String str, int i, String str2, String str3, String str4, ResultCallback resultCallback) {
        StringBuilder builder = new StringBuilder();
        // The string returned here becomes the request's baseUrl.
        String baseUrl = androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        ChatForbidRequest chatForbidRequest = new ChatForbidRequest(false, 1);
        HashMap postParams = new HashMap<>();
        // The request and the local variable share one map, so the put and putLookupMap calls
        // below all land in the request's postParams.
        chatForbidRequest.postParams = postParams;
        chatForbidRequest.baseUrl = baseUrl;
        // i is sent only when positive; zero or a negative value leaves its key out.
        if (i > 0) {
            chatForbidRequest.postParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), androidx.core.content.e_2.g(i, ""));
        }
        AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), postParams, str);
        AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), postParams, str2);
        postParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str3);
        // Device params go in last and override any equal key set above.
        postParams.putAll(AppHelper.buildDeviceParams());
        chatForbidRequest.setCallback(resultCallback);
        chatForbidRequest.build();
        // The tag str4 is set after build() and before execute().
        chatForbidRequest.setTag(str4);
        HttpClient.getInstance().execute(chatForbidRequest);
    }
}
