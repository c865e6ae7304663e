/*
 * Handles the result of buying a paid chat message. On success it marks the chat item's extra JSON
 * and notifies the letter callback holder. It then queues a session record for the receiver and
 * posts the UI work to the main handler: hiding loading, a trace report, a toast and a local
 * message in the adapter. Last, it sends a result request built from the captured strings, with no
 * callback. Failure results go to $79$2, and an exception in the success path posts $79$1 so
 * loading is still hidden.
 */
package com.app.letter.view.chat;

import app.AppGlobals;
import com.app.live.StringDecryptor;

import com.app.chatview.R$string;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.DataController;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.PostResultRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterMsgFactory;
import com.app.letter.view.BO.PayMessageInfo;
import com.app.letter.view.BO.ReceivePayMessageUserInfo;
import com.app.live.StringPool;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

import org.json.JSONObject;

/**
 * The seven captured values are fixed at construction. The payType through video_url strings are
 * only copied into the follow-up PostResultRequest.
 */
class LetterChatAct$79 implements ResultCallback {

    final LetterChatAct this$0;
    final String val$goldCoin;
    final LetterChatInfo val$info;
    final String val$payType;
    final String val$receiverId;
    final String val$video_url;
    final String val$image_url;

    public LetterChatAct$79(LetterChatAct letterchatact, LetterChatInfo letterchatinfo, String s, String s1, String s2, String s3,
                     String s4) {
        this$0 = letterchatact;
        val$info = letterchatinfo;
        val$payType = s;
        val$goldCoin = s1;
        val$receiverId = s2;
        val$image_url = s3;
        val$video_url = s4;
    }

    @Override
    public void onResult(int i, Object obj) {
        // Only code 1 with a PayMessageInfo counts as success. Code 1 with any other object type
        // takes the failure branch.
        if (i == 1 && obj instanceof PayMessageInfo) {
            try {
                // extraJson must parse as JSON, or the exception path runs before anything is sent
                // or shown.
                JSONObject jsonobject = new JSONObject(val$info.extraJson);
                jsonobject.put(StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")), 1);
                val$info.extraJson = jsonobject.toString();
                LetterCallbackHolder.getInstance().callback.onParcelResult(val$info, 69);
                PayMessageInfo messageInfo = (PayMessageInfo) obj;
                // One timestamp l is taken here and reused as the session's updateTime and as the
                // local message's time, so both records agree. serverTime is read again
                // separately.
                long l = System.currentTimeMillis();
                ReceivePayMessageUserInfo receivepaymessageuserinfo = messageInfo.receiver;
                // Without a receiver no session record is queued, but the toast, the local message
                // and the result request still follow.
                if (receivepaymessageuserinfo != null) {
                    ImSessionRequest sessionRequest = new ImSessionRequest(AccountManager2.instance.getUserId(), receivepaymessageuserinfo.uid, messageInfo.price, 70, PayMessageInfo.toJsonString(messageInfo), null);
                    sessionRequest.serverTime = System.currentTimeMillis();
                    sessionRequest.updateTime = l;
                    UserInfo userinfo = new UserInfo();
                    userinfo.nickname = receivepaymessageuserinfo.avatar;
                    userinfo.avatarUrl = receivepaymessageuserinfo.nickname;
                    userinfo.city = messageInfo.price;
                    userinfo.userId = receivepaymessageuserinfo.uid;
                    // PureMsg gets the result code i, which is always 1 on this path.
                    DataController.getInstance().postToSecondary(new PureMsg(sessionRequest, userinfo, i, sessionRequest.updateTime));
                }
                this$0.mainHandler.post(() -> {
                    this$0.hideLoading();
                    DualTracerImpl dualtracerimpl = BeanHelper.parseBean("", "", StringPool.get("", ""));
                    dualtracerimpl.putInt(StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")), 11235);
                    dualtracerimpl.putInt(StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")), AppGlobals.commonInfo.containLoginMainAct() ? 1 : 0);
                    dualtracerimpl.report();
                    ToastUtils.showToast(this$0, 0, ResourceManager.getInstance().getString(R$string.string_dynamic_buy_payment_success_toast));
                    LetterChatAdapter letterchatadapter = this$0.adapter;
                    String s1 = messageInfo.price;
                    String s2 = PayMessageInfo.toJsonString(messageInfo);
                    AccountInfo accountinfo = letterchatadapter.currentAccount;
                    // The local type-70 message is added only when the adapter has both a current
                    // account and a chat user. Otherwise the user sees the toast but no new
                    // bubble, and hasSentMsg stays unchanged.
                    if (accountinfo != null) {
                        UserInfo chatUser = letterchatadapter.userInfo;
                        if (chatUser != null) {
                            letterchatadapter.addMessage(LetterMsgFactory.createLocalChatInfo(s1, s2, 70, l, chatUser, accountinfo, letterchatadapter.chatType, letterchatadapter.chatId));
                            letterchatadapter.hasSentMsg = true;
                        }
                    }
                });
                // This runs right after the post call, so the request can be sent before the
                // posted UI block executes.
                PostResultRequest buyRequest = new PostResultRequest(false);
                buyRequest.appId = val$payType;
                buyRequest.deviceId = val$goldCoin;
                buyRequest.token = val$receiverId;
                buyRequest.secret = val$image_url;
                buyRequest.sign = val$video_url;
                buyRequest.addSignature();
                // With a null callback this request is fire-and-forget, and its reply is not
                // handled here.
                buyRequest.setCallback((ResultCallback) null);
                HttpClient.getInstance().send(buyRequest);
            } catch (Exception exception) {
                this$0.mainHandler.post(new LetterChatAct$79$1(this));
                exception.printStackTrace();
            }
        } else {
            this$0.mainHandler.post(new LetterChatAct$79$2(this, obj));
        }
    }
}
