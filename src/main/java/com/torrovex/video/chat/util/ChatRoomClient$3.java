/*
 * Runnable that copies the current opCount value into the static ChatRoomClient.baseCount when it
 * runs.
 */
package com.torrovex.video.chat.util;

class ChatRoomClient$3 implements Runnable {
    final ChatRoomClient chatRoomClient;

    public ChatRoomClient$3(ChatRoomClient this$0) {
        this.chatRoomClient = this$0;
    }

    @Override
    public void run() {
        ChatRoomClient.baseCount = ChatRoomClient.opCount.get();
    }
}
