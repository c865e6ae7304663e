/*
 * Handles the outcome of the pay step for a resent text letter; only result 1 continues. It adds
 * the paid price to the message's extra through putCount, and gives the request an extra built
 * again from that updated extra. It then resends through LetterDispatcher with the same result
 * callback that the direct resend path uses, and passes the updated message with code 69 to the
 * shared letter callback.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterDispatcher;

/**
 * 付费重发结果回调：支付成功后更新消息附加信息并重新发送
 */
public final class PaidSendResultCallback implements ResultCallback {

    public final LetterChatMessageHandler handler;
    public final LetterChatInfo chatInfo;
    public final String price;
    public final ImSessionRequest request;
    /**
     * The send time from before the resend, handed on to the result callback with the message.
     */
    public final long originalTime;

    public PaidSendResultCallback(LetterChatMessageHandler letterChatMessageHandler, LetterChatInfo letterChatInfo, String str, ImSessionRequest imSessionRequest, long j) {
        this.handler = letterChatMessageHandler;
        this.chatInfo = letterChatInfo;
        this.price = str;
        this.request = imSessionRequest;
        this.originalTime = j;
    }

    @Override
    public final void onResult(int i, Object obj) {
        final LetterChatMessageHandler letterChatMessageHandler = this.handler;
        final LetterChatInfo letterChatInfo = this.chatInfo;
        final String str = this.price;
        final ImSessionRequest imSessionRequest = this.request;
        final long j = this.originalTime;
        letterChatMessageHandler.getClass();
        // Any result other than 1 drops the resend and leaves the message's extra unchanged.
        if (i != 1) {
            return;
        }
        letterChatInfo.extra = MessageJsonCodec.putCount(letterChatInfo.extra, str);
        imSessionRequest.extra = MessageJsonCodec.putCount(letterChatInfo.extra, str);
        LetterDispatcher.getInstance().sendRequest(imSessionRequest, new LetterChatMessageHandler$17(letterChatMessageHandler, j, letterChatInfo));
        LetterCallbackHolder.getInstance().callback.onParcelResult(letterChatInfo, 69);
    }
}
