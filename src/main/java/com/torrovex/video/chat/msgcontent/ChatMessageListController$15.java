package com.torrovex.video.chat.msgcontent;

import android.widget.TextView;

/** The family badge of a chat line, in the two spaces put in front of it. */
class ChatMessageListController$15 extends ChatIconSpanLoader {
    final ChatMessageListController this$0;

    ChatMessageListController$15(ChatMessageListController controller, TextView textView) {
        super(textView, "  ");
        this.this$0 = controller;
    }
}
