/*
 * Forwards a long press to the adapter's contentClickListener, passing the view captured at
 * construction rather than the one the system reports. With no listener it returns false, leaving
 * the press unconsumed.
 */
package com.app.letter.view.chat;

import android.view.View;

class LetterChatAdapter$34 implements View.OnLongClickListener {
    final LetterChatAdapter this$0;
    final View val$view;
    final LetterChatInfo val$letterChatInfo;

    public LetterChatAdapter$34(LetterChatAdapter adapter, View view, LetterChatInfo letterChatInfo) {
        this$0 = adapter;
        val$view = view;
        val$letterChatInfo = letterChatInfo;
    }

    @Override
    public boolean onLongClick(View clickedView) {
        return (this$0.contentClickListener != null) ?
                this$0.contentClickListener.onLetterContentLong(val$view, val$letterChatInfo) :
                false;
    }
}
