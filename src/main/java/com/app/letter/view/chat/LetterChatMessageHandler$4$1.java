/*
 * Processes a gift send result on the UI handler. resultCode 1 means a parsed
 * SendGiftMessageV2$Result: status 1 refreshes the message with 262 and reports success, any other
 * status maps to a refresh code and reports failure with code 0. Any other resultCode refreshes
 * with 261, tries to read a result and a fail code from a JSON text payload, and reports failure.
 * Each run makes at most one refresh call and one call to the session's GiftSendCallback.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;

import com.app.chat.CipherHelper;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;
import com.torrovex.video.chat.gift_v2.SendGiftV2Request;

import org.json.JSONObject;

import app.chatcallback.GiftSendCallback;

class LetterChatMessageHandler$4$1 implements Runnable {
    final LetterChatMessageHandler$4 this$1;
    final int resultCode;
    final Object objParam;

    public LetterChatMessageHandler$4$1(final LetterChatMessageHandler$4 chatSession$4, final int resultCode, final Object objParam) {
        this.this$1 = chatSession$4;
        this.resultCode = resultCode;
        this.objParam = objParam;
    }
    
    @Override
    public void run() {
        // Stays 0 unless the error branch reads a code from the response.
        int failCode = 0;
        // Default refresh code, kept for statuses not listed below and used directly in the error
        // branch.
        int refreshCode = 261;
        if (this.resultCode == 1) {
            // Assumes a code-1 payload is always a SendGiftMessageV2$Result.
            final SendGiftMessageV2$Result result = (SendGiftMessageV2$Result)this.objParam;
            final int status = result.status;
            if (status == 1) {
                final int debugFlag = LetterChatMessageHandler.debugFlag;
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                if (this.this$1.chatSession.msgHandler != null) {
                    this.this$1.chatSession.msgHandler.refresh(262, this.this$1.baseMsg, -1);
                }
                final GiftSendCallback request = this.this$1.chatSession.request;
                if (request != null) {
                    request.success(result);
                }
            }
            else {
                // Status to refresh code: 0 gives 272, 50005 gives 258, 50006 gives 259, 50007
                // gives 273, and any other status, such as 42, keeps 261.
                if (status == 0) {
                    final int debugFlag = LetterChatMessageHandler.debugFlag;
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    refreshCode = 272;
                }
                else if (status == 50005) {
                    final int debugFlag = LetterChatMessageHandler.debugFlag;
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    refreshCode = 258;
                }
                else if (status == 50006) {
                    final int debugFlag = LetterChatMessageHandler.debugFlag;
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    refreshCode = 259;
                }
                else if (status == 50007) {
                    final int debugFlag = LetterChatMessageHandler.debugFlag;
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    refreshCode = 273;
                }
                else {
                    final int debugFlag = LetterChatMessageHandler.debugFlag;
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                if (this.this$1.chatSession.msgHandler != null) {
                    this.this$1.chatSession.msgHandler.refresh(refreshCode, this.this$1.baseMsg, -1);
                }
                final GiftSendCallback request = this.this$1.chatSession.request;
                if (request != null) {
                    // Failures with a parsed result always report fail code 0.
                    request.fail(result, 0);
                }
            }
        }
        else {
            final int debugFlag = LetterChatMessageHandler.debugFlag;
            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (this.this$1.chatSession.msgHandler != null) {
                this.this$1.chatSession.msgHandler.refresh(261, this.this$1.baseMsg, -1);
            }
            // An empty result is the default, so fail never receives null even when nothing can be
            // parsed.
            SendGiftMessageV2$Result result = new SendGiftMessageV2$Result();
            if (this.objParam != null) {
                try {
                    // Only a String payload is parsed; any other object keeps the default result
                    // and fail code 0.
                    if (this.objParam instanceof String) {
                        final JSONObject json = new JSONObject((String)this.objParam);
                        final JSONObject optJSONObject = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (optJSONObject != null) {
                            // A non-empty createId on the gift info is passed to the parser as a
                            // flag.
                            result = SendGiftV2Request.parseGiftResult(optJSONObject, false, null, !TextUtils.isEmpty(this.this$1.sendGiftRequestInfo.createId));
                        }
                        // A missing code key gives 261; if the JSON text itself cannot be parsed,
                        // the exception leaves failCode at 0.
                        failCode = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 261);
                    }
                }
                catch (Exception ex) {
                    // A malformed response keeps the default result
                }
            }
            // The callback is read from the session when the result arrives, not when the gift was
            // sent.
            final GiftSendCallback request = this.this$1.chatSession.request;
            if (request != null) {
                request.fail(result, failCode);
            }
        }
    }
}
