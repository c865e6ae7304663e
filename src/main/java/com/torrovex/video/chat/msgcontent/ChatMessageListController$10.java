package com.torrovex.video.chat.msgcontent;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.app.immsg.msg.base.BaseContent;

/** The tail light icon of a chat line: a tap hands the line to the chat message click listener. */
class ChatMessageListController$10 extends ClickableSpan {
    final ChatMessageListController this$0;
    final BaseContent content;

    ChatMessageListController$10(ChatMessageListController controller, BaseContent content) {
        this.this$0 = controller;
        this.content = content;
    }

    @Override
    public void onClick(View widget) {
        ChatMessageListController$OnChatMsgClickListener listener = this.this$0.chatMsgClickListener;
        if (listener != null) {
            listener.onTailLightClick(this.content);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // an icon, not a link: no underline or link colour
    }
}
