package com.torrovex.video.chat.msgcontent;

import android.widget.TextView;

/** The legion badge of a chat line, in the two spaces put in front of it. */
class ChatMessageListController$14 extends ChatIconSpanLoader {
    final ChatMessageListController this$0;

    ChatMessageListController$14(ChatMessageListController controller, TextView textView) {
        super(textView, "  ");
        this.this$0 = controller;
    }
}
