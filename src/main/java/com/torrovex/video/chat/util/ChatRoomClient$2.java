/*
 * Bridges IMManager receive events into ChatRoomClient's Rong receive listener. It filters out
 * chatroom messages that did not come from CMIM, and forwards read-message summaries to the letter
 * callback.
 */
package com.torrovex.video.chat.util;

import com.app.letter.util.LetterCallbackHolder;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.live.immsgmodel.MsgSummary;
import com.torrovex.cmvideo.chat.IMManager;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

class ChatRoomClient$2 implements IMManager.MessageReceiveListener {
    final ChatRoomClient chatRoomClient;

    public ChatRoomClient$2(ChatRoomClient this$0) {
        this.chatRoomClient = this$0;
    }

    @Override
    public void onMessageReceived(IMManager.IMType imType, Message message) {
        // A null IM type or a null message is ignored rather than forwarded.
        if (imType != null && message != null) {
            String roomTag = ChatMessageDispatcher.LOG_TAG;
            // Chatroom messages are only taken from CMIM
            if (imType == IMManager.IMType.CMIM || message.getConversationType() != Conversation.ConversationType.CHATROOM) {
                this.chatRoomClient.receiveListener.onReceived(message, 0);
            }
        }
    }

    @Override
    public void onReadMsgReceived(MsgSummary msgSummary) {
        // Read-receipt summaries bypass the room logic and go straight to the letter callback.
        LetterCallbackHolder.getInstance().callback.onImMessage(msgSummary);
    }
}
