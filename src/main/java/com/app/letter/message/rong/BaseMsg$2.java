/*
 * Listens to a video upload started for a message and carries the result into the message send.
 * Progress goes to the action callback and, under a lock on the message's listener list, to every
 * send listener as status 265. Each end of the upload first drops the message's tag map entry,
 * keyed by getName, and then stops if the message's cancelled flag is set. On success the video
 * JSON, push text and push data are built, and the content is sent through LetterDispatcher. On
 * failure or a missing file the message gets status 261 and the callback an error.
 */
package com.app.letter.message.rong;

import com.torrovex.cmvideo.chat.IMManager;

import app.crypto2.StringFogCrypto;

import com.app.KeyedValueHelpers;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.letter.util.LetterSendListener;
import com.app.letter.util.LetterDispatcher;
import com.app.live.StringDecryptor;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.shortvideo.presenter.VidInfo;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

class BaseMsg$2 implements VidInfo.OnUploadListener {
    /**
     * The message being sent; every event reads its cancelled flag, tag map or listener list.
     */
    final BaseMsg msg;
    final NormalVidInfo vidInfo;
    /**
     * The content that is sent once the upload succeeds; it is passed to the dispatcher unchanged.
     */
    final MessageContent messageContent;
    final IMManager.ActionCallback callback;

    public BaseMsg$2(BaseMsg msg, NormalVidInfo vidInfo, MessageContent messageContent,
            IMManager.ActionCallback callback) {
        this.msg = msg;
        this.vidInfo = vidInfo;
        this.messageContent = messageContent;
        this.callback = callback;
    }

    @Override
    public void onProgress(int progress) {
        IMManager.ActionCallback actionCallback = callback;
        if (actionCallback != null) {
            actionCallback.onProgress(progress);
        }
        List list = msg.sendListeners;
        if (list != null) {
            // The walk runs inside a lock on the list itself, so it is guarded against other code
            // that locks the same list. The iterator reads msg.sendListeners again, which is the
            // same list checked above.
            synchronized (list) {
                Iterator it = msg.sendListeners.iterator();
                while (it.hasNext()) {
                    ((LetterSendListener) it.next()).onModifyBeforeMsg(msg, 265, progress);
                }
            }
        }
    }

    @Override
    public void onSuccess(FeedBO feedBO) {
        // The entry is removed before the cancelled check, so a cancelled message's entry is
        // cleared too.
        ConcurrentHashMap concurrentHashMap = msg.tagMap;
        if (concurrentHashMap != null) {
            concurrentHashMap.remove(msg.getName());
        }
        if (!msg.cancelled.get()) {
            // This is stored on the message before buildBaseMsgJson runs below, so the push data
            // is built from a message that already holds it.
            msg.vidJson = MessageJsonCodec.buildNormalVidJson(vidInfo);
            Conversation.ConversationType conversationType;
            String targetId;
            String pushContent;
            // A group message goes to its group id, and its push text starts with the sender name
            // on its own line. Example: senderName "A", nickname "B" and content "hi" give "A\nB",
            // then the separator, then "hi". A private message goes to targetId with only the
            // nickname before the separator.
            if (msg instanceof GroupMsg) {
                conversationType = Conversation.ConversationType.GROUP;
                targetId = msg.groupId;
                StringBuilder sb = new StringBuilder();
                sb.append(msg.senderName);
                sb.append("\n");
                sb.append(msg.nickname);
                KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
                pushContent = sb.append(msg.content).toString();
            } else {
                conversationType = Conversation.ConversationType.PRIVATE;
                targetId = msg.targetId;
                StringBuilder sb = new StringBuilder();
                sb.append(msg.nickname);
                KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
                pushContent = sb.append(msg.content).toString();
            }
            String pushData = MessageJsonCodec.buildBaseMsgJson(msg);
            // Nothing is dispatched without a delegate; the exception is thrown before the send.
            if (msg.imDelegate == null) {
                throw new NullPointerException(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
            // sent as LetterDispatcher sends a letter: the video content wrapped, the send answer handed to the callback
            LetterDispatcher.getInstance().sendMessageInternal(conversationType, targetId, messageContent, pushContent,
                    pushData, msg, callback);
        }
    }

    @Override
    public void onFailure(VidInfo.ErrorCode errorCode) {
        ConcurrentHashMap concurrentHashMap = msg.tagMap;
        if (concurrentHashMap != null) {
            concurrentHashMap.remove(msg.getName());
        }
        if (!msg.cancelled.get()) {
            // 261 is the same failure status that BaseMsg's send paths report. The callback gets
            // UNKNOWN because the upload's error code is not mapped.
            msg.notifyStatus(261, null);
            IMManager.ActionCallback actionCallback = callback;
            if (actionCallback != null) {
                actionCallback.onError(null, RongIMClient.ErrorCode.UNKNOWN);
            }
        }
    }

    @Override
    public void onFileNotExist(String str) {
        ConcurrentHashMap concurrentHashMap = msg.tagMap;
        if (concurrentHashMap != null) {
            concurrentHashMap.remove(msg.getName());
        }
        if (!msg.cancelled.get()) {
            msg.notifyStatus(261, null);
            IMManager.ActionCallback actionCallback = callback;
            if (actionCallback != null) {
                // Unlike onFailure, no RongIM error code is passed here.
                actionCallback.onError(null, null);
            }
        }
    }

    /**
     * Nothing happens here; the send is driven by onSuccess.
     */
    @Override
    public void onUploadComplete() {
    }
}
