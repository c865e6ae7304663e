package com.torrovex.video.chat.msgcontent;

import com.app.immsg.msg.base.BaseContent;
import android.widget.TextView;

/** The fans tag icon of a chat line, in place of its placeholder. */
class ChatMessageListController$11 extends ChatIconSpanLoader {
    final ChatMessageListController this$0;
    final BaseContent.TagBean tagBean;

    ChatMessageListController$11(ChatMessageListController controller, BaseContent.TagBean tagBean, TextView textView) {
        super(textView, ChatMessageListController.TAG_PLACEHOLDER);
        this.this$0 = controller;
        this.tagBean = tagBean;
    }
}
