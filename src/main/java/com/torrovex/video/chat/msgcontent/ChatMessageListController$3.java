package com.torrovex.video.chat.msgcontent;

/** A scroll to the last line that waited on the handler; the new-message tip goes away. */
class ChatMessageListController$3 implements Runnable {
    final ChatMessageListController this$0;

    ChatMessageListController$3(ChatMessageListController controller) {
        this.this$0 = controller;
    }

    @Override
    public void run() {
        this.this$0.scrollToBottomRunnable.run();
        this.this$0.unreadBaseIndex = -1;
        ChatMessageListController.setNewTipVisible(this.this$0, false);
    }
}
