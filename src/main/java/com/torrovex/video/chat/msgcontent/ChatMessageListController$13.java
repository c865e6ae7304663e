package com.torrovex.video.chat.msgcontent;

import com.app.immsg.msg.base.BaseContent;
import android.widget.TextView;

/** The vip icon of a chat line, in front of it. */
class ChatMessageListController$13 extends ChatIconSpanLoader {
    final ChatMessageListController this$0;
    final BaseContent.VipLevelInfo info;

    ChatMessageListController$13(ChatMessageListController controller, BaseContent.VipLevelInfo info, TextView textView) {
        super(textView, "");
        this.this$0 = controller;
        this.info = info;
    }
}
