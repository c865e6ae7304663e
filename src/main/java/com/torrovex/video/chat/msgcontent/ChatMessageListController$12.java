package com.torrovex.video.chat.msgcontent;

import com.app.immsg.bean.ExclusiveInfo;
import android.widget.TextView;

/** The exclusive title image of a chat line, in place of its placeholder. */
class ChatMessageListController$12 extends ChatIconSpanLoader {
    final ChatMessageListController this$0;
    final ExclusiveInfo exclusiveInfo;

    ChatMessageListController$12(ChatMessageListController controller, ExclusiveInfo exclusiveInfo, TextView textView) {
        super(textView, ChatMessageListController.EXCLUSIVE_TITLE_PLACEHOLDER);
        this.this$0 = controller;
        this.exclusiveInfo = exclusiveInfo;
    }
}
