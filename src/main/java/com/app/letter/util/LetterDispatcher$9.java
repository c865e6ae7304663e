/*
 * IM send callback for an outgoing message. On success it marks the message sent and removes it
 * from pendingMessages. For private chats of media types 5, 20, 14, 68, 83 and 69, when
 * AppConfig.isNotificationsOn() is false, it then builds a SendMediaMessageRequest from the IM
 * message and content. In that case the final outcome is reported only after the HTTP request
 * returns; in all other cases success goes to the caller at once. Errors convert the IM error code
 * into a message status, remove the pending entry and forward the error. Progress notifies
 * listeners, and a receipt sets serverMsgId.
 */
package com.app.letter.util;

import com.torrovex.cmvideo.chat.IMManager;

import android.net.Uri;
import android.text.TextUtils;

import app.request4.RequestParamEncoder;

import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.letter.message.SendMediaMessageRequest;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.AppConfig;
import com.app.letter.message.SendImageVideoAudioMessage$ResultData;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.VoiceMessage;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class LetterDispatcher$9 implements IMManager.ActionCallback {
    final LetterDispatcher this$0;
    final Conversation.ConversationType val$conversationType;
    final MessageContent val$finalMessageContent;
    final BaseMsg val$homeMsg;
    final IMManager.ActionCallback val$listener;
    final String val$pushContent;
    final String val$targetId;

    LetterDispatcher$9(LetterDispatcher letterDispatcher, BaseMsg homeMsg, Conversation.ConversationType conversationType, String targetId, MessageContent messageContent, String pushContent, IMManager.ActionCallback callback) {
        this.this$0 = letterDispatcher;
        this.val$homeMsg = homeMsg;
        this.val$conversationType = conversationType;
        this.val$targetId = targetId;
        this.val$finalMessageContent = messageContent;
        this.val$pushContent = pushContent;
        this.val$listener = callback;
    }

    public void onSuccess(final Message message) {
        SessionManager$BaseSessionHttpMsg2 request;
        String jsonText;
        VoiceMessage voiceMessage;
        // notifySent and the pending removal run before the media request, so a later HTTP failure
        // changes the status again through notifyStatus.
        this.val$homeMsg.notifySent();
        // Unlike the upload listener, this removal does not lock pendingMessages.
        this.this$0.pendingMessages.remove(this.val$homeMsg.getName());
        if (this.val$conversationType == Conversation.ConversationType.PRIVATE) {
            // The media path needs a private conversation, one of the six types, notifications off
            // and a non-null message; otherwise control falls through to the listener's onSuccess
            // below.
            if ((this.val$homeMsg.msgType == 5 || this.val$homeMsg.msgType == 20 || this.val$homeMsg.msgType == 14 || this.val$homeMsg.msgType == 68 || this.val$homeMsg.msgType == 83 || this.val$homeMsg.msgType == 69) && !AppConfig.isNotificationsOn() && message != null) {
                final LetterDispatcher letterDispatcher = this.this$0;
                String str = this.val$targetId;
                final BaseMsg baseMsg = this.val$homeMsg;
                int i = baseMsg.msgType;
                MessageContent messageContent = this.val$finalMessageContent;
                String str2 = this.val$pushContent;
                final IMManager.ActionCallback callback = this.val$listener;
                request = null;
                // Types 5, 68 and 83 with ImageMessage content take the image branch, and type 20
                // with VoiceMessage content takes the voice branch. Types 14 and 69 send
                // baseMsg.extra unchanged. A type whose content class does not match builds no
                // request.
                if ((i != 5 && i != 68 && i != 83) || !(messageContent instanceof ImageMessage)) {
                    if (i == 20 && (messageContent instanceof VoiceMessage) && (voiceMessage = (VoiceMessage) messageContent) != null) {
                        // The voice content's extra must parse back into a BaseMsg, and the IM
                        // message's extra must be non-empty, because that extra is read as the
                        // uploaded file's URI.
                        BaseMsg parseBaseMsg = MessageJsonCodec.parseBaseMsg(voiceMessage.getExtra());
                        String extra = message.getExtra();
                        if (parseBaseMsg != null && !TextUtils.isEmpty(extra)) {
                            VoiceMessage uploadUri = VoiceMessage.obtain(Uri.parse(extra), voiceMessage.getDuration());
                            if (uploadUri != null) {
                                try {
                                    // The base message's extra JSON, or a new object when it is
                                    // empty, gets path, duration and a status of 0.
                                    JSONObject jsonObject = !TextUtils.isEmpty(baseMsg.extra) ? new JSONObject(baseMsg.extra) : new JSONObject();
                                    jsonObject.put(MessageJsonCodec.keyPath, uploadUri.getUri());
                                    jsonObject.put(MessageJsonCodec.keyDuration, uploadUri.getDuration());
                                    jsonObject.put(MessageJsonCodec.keyStatus, 0);
                                    jsonText = jsonObject.toString();
                                } catch (JSONException e) {
                                    // A JSON failure, or a null VoiceMessage from obtain, leaves
                                    // the parsed message's extra as an empty string, and the
                                    // request is still built.
                                    e.printStackTrace();
                                    jsonText = "";
                                }
                            } else {
                                jsonText = "";
                            }
                            parseBaseMsg.extra = jsonText;
                            // The request carries the parsed message rebuilt as JSON, so it holds
                            // the updated voice extra rather than the original one.
                            request = new SendMediaMessageRequest(i, voiceMessage.getDuration(), str, str2, MessageJsonCodec.buildBaseMsgJson(parseBaseMsg));
                        }
                    } else if (i == 14 || i == 69) {
                        request = new SendMediaMessageRequest(i, str, str2, baseMsg.extra);
                    }
                } else {
                    ImageMessage imageMessage = (ImageMessage) messageContent;
                    if (imageMessage != null) {
                        String extra2 = imageMessage.getExtra();
                        String extra3 = message.getExtra();
                        // isFull() maps to 1 and otherwise to 0; a missing local path is sent as
                        // null.
                        int i2 = !imageMessage.isFull() ? 0 : 1;
                        Uri localPath = imageMessage.getLocalPath();
                        request = new SendMediaMessageRequest(str, str2, extra2, extra3, localPath != null ? localPath.toString() : null, i, i2);
                    }
                }
                // When no request could be built, the method returns without calling the listener,
                // so the caller gets no success callback on that path.
                if (request != null) {
                    request.setCallback(new ResultCallback() {

                        @Override
                        public void onResult(final int resultCode, final Object obj) {
                            // The HTTP result is handled on the main thread.
                            MainThreadHandler.getMainHandler().post(new Runnable() {

                                public void run() {
                                    // Only code 1 with a SendImageVideoAudioMessage$ResultData is
                                    // parsed; anything else reports UNKNOWN to the callback and
                                    // leaves the message status unchanged.
                                    if (resultCode == 1 && (obj instanceof SendImageVideoAudioMessage$ResultData)) {
                                        SendImageVideoAudioMessage$ResultData resultData = (SendImageVideoAudioMessage$ResultData) obj;
                                        int code = resultData.resultCode;
                                        if (code == SendMediaMsgResponseCode.SUCCESS.getCode()) {
                                            CipherHelper.decrypt(RequestParamEncoder.encode("", "", RequestParamEncoder.encode("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                                            // On success the server message id is stored and
                                            // notifySent runs a second time.
                                            baseMsg.serverMsgId = resultData.msgId;
                                            baseMsg.notifySent();
                                            // Paid-info handling and onSuccess run only when a
                                            // callback exists, and onSuccess gets null rather than
                                            // the IM message.
                                            if (callback != null) {
                                                if (!TextUtils.isEmpty(resultData.paidJson)) {
                                                    callback.onHasPaidIndo(resultData.paidJson);
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(resultData.paidJson);
                                                        int maleCallMinute = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                                                        int userMinute = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                                                        // The rule matches LetterDispatcher$11: a third
                                                        // field equal to 1 sets the flag through
                                                        // withFlagSetOrNew. Otherwise both minute values
                                                        // must be present and the first must not exceed the
                                                        // second, so 3 and 8 set it while 9 and 8 do not. A
                                                        // malformed paidJson throws on the main thread after
                                                        // onHasPaidIndo has run.
                                                        if (jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1) {
                                                            baseMsg.extra = MessageJsonCodec.withFlagSetOrNew(baseMsg.extra);
                                                        } else if (!(maleCallMinute == -1 || userMinute == -1 || maleCallMinute > userMinute)) {
                                                            baseMsg.extra = MessageJsonCodec.withFlagSet(baseMsg.extra);
                                                        }
                                                    } catch (JSONException e) {
                                                        throw new RuntimeException(e);
                                                    }
                                                }
                                                callback.onSuccess(null);
                                            }
                                        } else {
                                            // Only the two blacklist response codes get an IM
                                            // error code; every other failure leaves it null for
                                            // convertErrorCode.
                                            RongIMClient.ErrorCode errorCode = null;
                                            if (code == SendMediaMsgResponseCode.CODE_SELF_BLACK_LIST.getCode()) {
                                                errorCode = RongIMClient.ErrorCode.LM_IN_YOUR_BLACKLISTED;
                                            } else if (code == SendMediaMsgResponseCode.CODE_OTHER_BLACK_LIST.getCode()) {
                                                errorCode = RongIMClient.ErrorCode.LM_IN_RECEIVER_BLACKLISTED;
                                            }
                                            int convertErrorCode = LetterMsgFactory.convertErrorCode(errorCode);
                                            // Response code 50001 with no mapped error replaces
                                            // the converted value, so the message status becomes
                                            // 50001 itself.
                                            if (errorCode == null && code == 50001) {
                                                convertErrorCode = code;
                                            }
                                            baseMsg.notifyStatus(convertErrorCode, null);
                                            // 消息发送失败，删除pendingMessage里的消息
                                            letterDispatcher.pendingMessages.remove(baseMsg.getName());
                                            if (callback != null) {
                                                // For 50001 the callback gets
                                                // onBurnAfterReadMsgLimit instead of onError, and
                                                // handling stops there.
                                                if (convertErrorCode == 50001) {
                                                    callback.onBurnAfterReadMsgLimit(convertErrorCode);
                                                    return;
                                                }
                                                callback.onError(message, errorCode);
                                            }
                                        }
                                    } else if (callback != null) {
                                        callback.onError(null, RongIMClient.ErrorCode.UNKNOWN);
                                    }
                                }
                            });
                        }
                    });
                    HttpClient.getInstance().execute(request);
                    return;
                }
                return;
            }
        }
        // Reached for non-private conversations, other types, notifications on, or a null message.
        if (this.val$listener != null) {
            this.val$listener.onSuccess(message);
        }
    }

    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // The error name and message are logged only when a code is present; a null code is still
        // converted and forwarded.
        if (errorCode != null) {
            com.ralviria.recordlib.service.util.ModuleLog.warn(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + errorCode.name() + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + errorCode.getMessage());
        }
        // LetterMsgFactory.convertErrorCode turns the IM error code into the status stored on the
        // message.
        this.val$homeMsg.notifyStatus(LetterMsgFactory.convertErrorCode(errorCode), null);
        // 消息发送失败，删除pendingMessage里的消息
        this.this$0.pendingMessages.remove(this.val$homeMsg.getName());
        if (this.val$listener != null) {
            this.val$listener.onError(message, errorCode);
        }
    }

    public void onProgress(int i) {
        if (this.val$listener != null) {
            this.val$listener.onProgress(i);
        }

        // Every modify listener is told about progress with code 265, while the list's lock keeps
        // it from changing during the loop.
        synchronized (this.this$0.modifyListeners) {
            Iterator it = this.this$0.modifyListeners.iterator();
            while (it.hasNext()) {
                ((LetterSendListener) it.next()).onModifyBeforeMsg(this.val$homeMsg, 265, i);
            }
        }
    }

    /**
     * The receipt id becomes serverMsgId; on the media path the HTTP response's msgId later
     * overwrites it.
     */
    public void onReceipt(String receiptId) {
        this.val$homeMsg.serverMsgId = receiptId;
    }
}
