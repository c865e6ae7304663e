/*
 * Delegates a long press on a message's content layout to the adapter's contentClickListener,
 * passing that layout and the message. With no listener set it returns false, so the press is not
 * consumed and the system treats it as unhandled.
 */
package com.app.letter.view.chat;

import android.view.View;
import android.widget.RelativeLayout;

class LetterChatAdapter$33 implements View.OnLongClickListener {
    final LetterChatAdapter this$0;
    final RelativeLayout val$layout_content;
    final LetterChatInfo val$letterChatInfo;

    public LetterChatAdapter$33(LetterChatAdapter adapter, RelativeLayout layoutContent, LetterChatInfo letterChatInfo) {
        this$0 = adapter;
        val$layout_content = layoutContent;
        val$letterChatInfo = letterChatInfo;
    }

    @Override
    public boolean onLongClick(View view) {
        return (this$0.contentClickListener != null) ?
                this$0.contentClickListener.onLetterContentLong(val$layout_content, val$letterChatInfo) :
                false;
    }
}
