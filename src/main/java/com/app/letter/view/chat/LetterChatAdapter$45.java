/*
 * Long-press handler for message content. It delegates to the adapter's
 * contentClickListener.onLetterContentLong with the view and the captured message, and returns
 * that method's result.
 */
package com.app.letter.view.chat;

import android.view.View;

class LetterChatAdapter$45 implements View.OnLongClickListener {
    final LetterChatAdapter    this$0;
    final LetterChatInfo val$letterChatInfo;

    public LetterChatAdapter$45(LetterChatAdapter LetterChatAdapter, LetterChatInfo info) {
        this.this$0 = LetterChatAdapter;
        this.val$letterChatInfo = info;
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.this$0.contentClickListener != null) {
            return this.this$0.contentClickListener.onLetterContentLong(v, this.val$letterChatInfo);
        }
        // With no listener set it returns false, which leaves the long press unconsumed.
        return false;
    }
}
