/*
 * Receives the IM send outcome for one BaseMsg. Errors are turned into a refresh code and the
 * optional consumer gets FALSE; success refreshes the message with 262, gives the consumer TRUE
 * and, when ownerFlag is 0, sends API request 22 carrying the target and extra ids.
 * Burn-after-read limits go to msgHandler, paid info goes to paidInfoListener with code 0.
 */
package com.app.letter.view.chat;

import com.torrovex.cmvideo.chat.IMManager;

import androidx.core.util.Consumer;

import com.app.chat.CipherHelper;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex.RendaBexResultCallback;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.util.LetterMsgFactory;
import com.app.live.StringDecryptor;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import app.dynamic.request.ApiRequestMessage;

class LetterChatMessageHandler$3 implements IMManager.ActionCallback {
    final LetterChatMessageHandler chatSession;
    final BaseMsg baseMsg;
    /**
     * Optional; it receives a Boolean with the outcome once per error or success call.
     */
    final Consumer consumer;

    public LetterChatMessageHandler$3(final LetterChatMessageHandler chatSession, final BaseMsg baseMsg, final Consumer consumer) {
        this.chatSession = chatSession;
        this.baseMsg = baseMsg;
        this.consumer = consumer;
    }
    
    @Override
    public void onBurnAfterReadMsgLimit(final int n) {
        // With no handler, the limit notice is dropped.
        if (this.chatSession.msgHandler == null) {
            return;
        }
        this.chatSession.msgHandler.onBurnAfterReadMsgLimit(this.baseMsg, n);
    }
    
    @Override
    public void onError(final Message message, final RongIMClient.ErrorCode errorCode) {
        final int debugFlag = LetterChatMessageHandler.debugFlag;
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // A null error code skips the refresh, but the consumer still gets FALSE.
        if (errorCode != null) {
            final int convertErrorCode = LetterMsgFactory.convertErrorCode(errorCode);
            if (this.chatSession.msgHandler != null) {
                // The IM error is turned into the app's own refresh code; -1 is the third argument
                // in every refresh call here and in $4$1.
                this.chatSession.msgHandler.refresh(convertErrorCode, this.baseMsg, -1);
            }
        }
        if (this.consumer != null) {
            this.consumer.accept(Boolean.FALSE);
        }
    }
    
    @Override
    public void onHasPaidIndo(final String s) {
        if (this.chatSession.paidInfoListener != null) {
            this.chatSession.paidInfoListener.onUpdatePaidInfo(0, s);
        }
    }
    
    @Override
    public void onProgress(final int n) {
        // Progress values are not passed on.
        final int debugFlag = LetterChatMessageHandler.debugFlag;
    }
    
    @Override
    public void onSuccess(final Message message) {
        final int debugFlag = LetterChatMessageHandler.debugFlag;
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (this.chatSession.msgHandler != null) {
            // 262 is the same success code $4$1 uses when a gift send returns status 1.
            this.chatSession.msgHandler.refresh(262, this.baseMsg, -1);
        }
        if (this.consumer != null) {
            this.consumer.accept(Boolean.TRUE);
        }
        // The follow-up request is made only when ownerFlag is 0, and only after the UI and
        // consumer have been told.
        if (this.baseMsg.ownerFlag == 0) {
            final String targetId = this.baseMsg.targetId;
            final String extraId = this.baseMsg.extraId;
            final RendaBexResultCallback callback = new RendaBexResultCallback(2);
            final ApiRequestMessage apiRequestMessage = new ApiRequestMessage(false, 22);
            apiRequestMessage.firstValue = targetId;
            apiRequestMessage.secondValue = extraId;
            apiRequestMessage.setCallback(callback);
            // The request is built after its values and callback are set, and before it is
            // executed.
            apiRequestMessage.build();
            // The instance returned here is not used; execute is a static call.
            HttpClient.getInstance();
            HttpClient.execute(apiRequestMessage);
        }
    }
}
