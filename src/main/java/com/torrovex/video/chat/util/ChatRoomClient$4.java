/*
 * Action callback that treats error and success the same way. In both cases it logs, unregisters
 * the chatroom action listener it was given through IMDelegateHolder's delegate, and then calls
 * ChatRoomClient.postDelayedTask with 5000.
 */
package com.torrovex.video.chat.util;

import com.torrovex.cmvideo.chat.IMManager;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.RecordLog;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.live.imutil.IMDelegateHolder;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class ChatRoomClient$4 implements IMManager.ActionCallback {
    /**
     * This listener is removed on both outcomes, so it is unregistered once the action finishes
     * whether or not the action succeeded.
     */
    final IMManager.IChatRoomActionListener iChatRoomActionListener;
    final String val$sChatroomId;
    final boolean val$isBozhu;
    final ChatRoomClient chatRoomClient;

    public ChatRoomClient$4(ChatRoomClient this$0, IMManager.IChatRoomActionListener iChatRoomActionListener, String str, boolean z) {
        this.chatRoomClient = this$0;
        this.iChatRoomActionListener = iChatRoomActionListener;
        this.val$sChatroomId = str;
        this.val$isBozhu = z;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(Message rCMessage, RongIMClient.ErrorCode errorCode) {
        // Both outcomes share this sequence; changing one without the other would make error and
        // success clean up differently.
        RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        ChatRoomClient.getInstance();
        String roomTag = ChatMessageDispatcher.LOG_TAG;
        IMDelegateHolder.getDelegate().removeChatRoomActionListener(this.iChatRoomActionListener);
        // The ErrorCode is not inspected; every failure is handled the same way.
        ChatRoomClient.postDelayedTask(this.chatRoomClient, 5000);
    }

    @Override
    public void onSuccess(Message rCMessage) {
        RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        ChatRoomClient.getInstance();
        String roomTag = ChatMessageDispatcher.LOG_TAG;
        IMDelegateHolder.getDelegate().removeChatRoomActionListener(this.iChatRoomActionListener);
        ChatRoomClient.postDelayedTask(this.chatRoomClient, 5000);
    }
}
