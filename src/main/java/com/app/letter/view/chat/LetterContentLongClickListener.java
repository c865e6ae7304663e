package com.app.letter.view.chat;

import android.view.View;

class LetterContentLongClickListener implements View.OnLongClickListener {
    final LetterChatAdapter outer;
    final View anchorView;
    final LetterChatInfo letterChatInfo;

    public LetterContentLongClickListener(LetterChatAdapter letterChatAdapter, View anchorView, LetterChatInfo letterChatInfo) {
        this.outer = letterChatAdapter;
        this.anchorView = anchorView;
        this.letterChatInfo = letterChatInfo;
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.outer.contentClickListener != null) {
            return this.outer.contentClickListener.onLetterContentLong(this.anchorView, this.letterChatInfo);
        }
        return false;
    }
}
