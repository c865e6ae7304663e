package com.torrovex.video.chat.msgcontent;

/** After a while the tip may show again for the next new lines. */
class ChatMessageListController$7 implements Runnable {
    final ChatMessageListController this$0;

    ChatMessageListController$7(ChatMessageListController controller) {
        this.this$0 = controller;
    }

    @Override
    public void run() {
        this.this$0.hasShownTip = false;
    }
}
