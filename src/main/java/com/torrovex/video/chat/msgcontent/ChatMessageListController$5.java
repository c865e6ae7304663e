package com.torrovex.video.chat.msgcontent;

import android.view.MotionEvent;
import android.view.View;

/** A touch on a list with no new-message tip: the list stops following new lines until it is back at the end. */
class ChatMessageListController$5 implements View.OnTouchListener {
    final ChatMessageListController this$0;

    ChatMessageListController$5(ChatMessageListController controller) {
        this.this$0 = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.this$0.isAutoScrolling = false;
        this.this$0.isAtBottom = this.this$0.isScrolledToBottom();
        return false;
    }
}
