package com.torrovex.video.chat.msgcontent;

import android.widget.TextView;

/** The honor icon of a chat line, in place of its placeholder. */
class ChatMessageListController$9 extends ChatIconSpanLoader {
    final ChatMessageListController this$0;

    ChatMessageListController$9(ChatMessageListController controller, TextView textView) {
        super(textView, ChatMessageListController.HONOR_PLACEHOLDER);
        this.this$0 = controller;
    }
}
