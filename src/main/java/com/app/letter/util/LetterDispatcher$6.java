/*
 * Upload listener for the video attached to an outgoing message. Each final callback first reads
 * the message's cancelled flag under the pendingMessages lock and removes the message from
 * pendingMessages; a cancelled message gets no further status or callback. On success the extra is
 * rebuilt from the uploaded video info, marquee and unread count are attached, and
 * sendMessageInternal sends it. On failure or a missing file the message gets status 261 and the
 * caller's callback gets an error. Progress goes to the callback and to every modify listener.
 */
package com.app.letter.util;

import com.torrovex.cmvideo.chat.IMManager;

import com.app.StringAppender;
import com.app.chat.CipherHelper;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.live.StringDecryptor;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.shortvideo.presenter.VidInfo;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.Iterator;

class LetterDispatcher$6 implements VidInfo.OnUploadListener {
    final LetterDispatcher this$0;
    final Conversation.ConversationType val$conversationType;
    final MessageContent val$finalMessageContent;
    final BaseMsg val$homeMsg;
    final IMManager.ActionCallback val$listener;
    final String val$pushContent;
    final String val$pushData;
    final String val$targetId;
    final NormalVidInfo val$vidInfo;

    LetterDispatcher$6(LetterDispatcher letterDispatcher, BaseMsg homeMsg, NormalVidInfo vidInfo, Conversation.ConversationType conversationType, String targetId, MessageContent messageContent, String pushContent, String pushData, IMManager.ActionCallback callback) {
        this.this$0 = letterDispatcher;
        this.val$homeMsg = homeMsg;
        this.val$vidInfo = vidInfo;
        this.val$conversationType = conversationType;
        this.val$targetId = targetId;
        this.val$finalMessageContent = messageContent;
        this.val$pushContent = pushContent;
        this.val$pushData = pushData;
        this.val$listener = callback;
    }

    public void onFailure(VidInfo.ErrorCode errorCode) {
        // The error is logged under the tag held in LetterDispatcher.lock; a null errorCode logs
        // fallback text from CipherHelper.decrypt instead.
        String tag = LetterDispatcher.lock;
        StringBuilder sb = new StringBuilder();
        StringAppender.appendAll("", "", StringDecryptor.decrypt("", ""), sb);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, sb.append(errorCode != null ? errorCode.toString()
                : CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
        boolean cancelled;
        // The flag is read and the entry removed under one lock, so any other code that also locks
        // pendingMessages sees both happen as one step.
        synchronized (this.this$0.pendingMessages) {
            cancelled = this.val$homeMsg.cancelled.get();
            this.this$0.pendingMessages.remove(this.val$homeMsg.getName());
        }
        if (!cancelled) {
            this.val$homeMsg.notifyStatus(261, null);
            IMManager.ActionCallback callback = this.val$listener;
            if (callback != null) {
                // An upload failure reaches the callback as UNKNOWN, with no message.
                callback.onError(null, RongIMClient.ErrorCode.UNKNOWN);
            }
        }
    }

    public void onSuccess(FeedBO feedBO) {
        boolean cancelled;
        synchronized (this.this$0.pendingMessages) {
            cancelled = this.val$homeMsg.cancelled.get();
            this.this$0.pendingMessages.remove(this.val$homeMsg.getName());
        }
        if (!cancelled) {
            BaseMsg baseMsg = this.val$homeMsg;
            // The extra is replaced, not merged: the video JSON comes first, then attachMarquee
            // and attachUnreadCount each wrap the result of the step before.
            baseMsg.extra = MessageJsonCodec.buildNormalVidJson(this.val$vidInfo);
            BaseMsg marqueeMsg = this.val$homeMsg;
            marqueeMsg.extra = this.this$0.attachMarquee(marqueeMsg.extra);
            BaseMsg unreadMsg = this.val$homeMsg;
            unreadMsg.extra = this.this$0.attachUnreadCount(unreadMsg.extra);
            LetterDispatcher letterDispatcher = this.this$0;
            Conversation.ConversationType conversationType = this.val$conversationType;
            String targetId = this.val$targetId;
            MessageContent messageContent = this.val$finalMessageContent;
            String pushContent = this.val$pushContent;
            String pushData = this.val$pushData;
            BaseMsg sendMsg = this.val$homeMsg;
            // Sending starts only after the upload succeeds and reuses the same callback, so
            // upload progress and the send result arrive on one listener.
            letterDispatcher.sendMessageInternal(conversationType, targetId, messageContent, pushContent, pushData, sendMsg, this.val$listener);
        }
    }

    public void onFileNotExist(String filePath) {
        boolean cancelled;
        synchronized (this.this$0.pendingMessages) {
            cancelled = this.val$homeMsg.cancelled.get();
            this.this$0.pendingMessages.remove(this.val$homeMsg.getName());
        }
        if (!cancelled) {
            this.val$homeMsg.notifyStatus(261, null);
            IMManager.ActionCallback callback = this.val$listener;
            if (callback != null) {
                // A missing file reports null for both the message and the error code, unlike an
                // upload failure, which reports UNKNOWN.
                callback.onError(null, null);
            }
        }
    }

    /**
     * Progress is not checked against cancellation; each modify listener gets the message, code
     * 265 and the progress value i, under the modifyListeners lock.
     */
    public void onProgress(int i) {
        IMManager.ActionCallback callback = this.val$listener;
        if (callback != null) {
            callback.onProgress(i);
        }
        synchronized (this.this$0.modifyListeners) {
            Iterator it = this.this$0.modifyListeners.iterator();
            while (it.hasNext()) {
                ((LetterSendListener) it.next()).onModifyBeforeMsg(this.val$homeMsg, 265, i);
            }
        }
    }

    /**
     * Completion is ignored; only onSuccess triggers the send.
     */
    public void onUploadComplete() {
    }
}
