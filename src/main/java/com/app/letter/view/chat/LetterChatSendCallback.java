/*
 * Handles a result code for one captured message. Code 1 shows loading and sends a signed
 * PayMessageHttpMsg built from the captured values, with a LetterChatAct$79 receiving the
 * response. Code 0 opens the buy-gold flow, and any other code does nothing.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;

import app.AppGlobals;

public final class LetterChatSendCallback implements ResultCallback {
    public final LetterChatAct act;
    public final LetterChatInfo info;
    public final String userId;
    public final String text;
    public final String sessionId;
    public final String token;

    public LetterChatSendCallback(LetterChatAct act, LetterChatInfo info, String userId, String text, String sessionId, String token) {
        this.act = act;
        this.info = info;
        this.userId = userId;
        this.text = text;
        this.sessionId = sessionId;
        this.token = token;
    }

    @Override
    public final void onResult(int code, Object data) {
        String extraUserInfo = LetterChatAct.EXTRA_USER_INFO;
        LetterChatAct act = this.act;
        // The request's six slots are filled in a fixed order. The message id and extra info come
        // from the LetterChatInfo, and the other four values come from the constructor.
        if (code == 1) {
            act.showLoading();
            LetterChatInfo info = this.info;
            String messageId = info.msgId;
            String extraInfo = info.extraInfo;
            String userId = this.userId;
            String text = this.text;
            String sessionId = this.sessionId;
            String token = this.token;
            // The response callback gets the same captured values plus the activity and message,
            // so it can act on the message once the request finishes.
            LetterChatAct$79 callback = new LetterChatAct$79(act, info, userId, text, extraInfo, sessionId, token);
            com.app.letter.message.PayMessageHttpMsg request = new com.app.letter.message.PayMessageHttpMsg(false);
            request.firstValue = userId;
            request.secondValue = text;
            request.thirdValue = messageId;
            request.fourthValue = extraInfo;
            request.fifthValue = sessionId;
            request.sixthValue = token;
            // The signature is added only after all six values are set, and before the callback is
            // attached and the request is sent.
            request.addSignature();
            request.setCallback(callback);
            com.app.common.http.HttpClient.getInstance().getClass();
            com.app.common.http.HttpClient.sendRequest(request);
        } else if (code == 0) {
            act.getClass();
            // The handle returned by buyGold is stored on the activity and replaces any earlier
            // one. LetterChatAct$61 receives the buy-gold outcome.
            act.buyGoldHandle = AppGlobals.commonInfo.buyGold(act, act.getSupportFragmentManager(), new LetterChatAct$61(act));
        } else {
            act.getClass();
        }
    }
}
