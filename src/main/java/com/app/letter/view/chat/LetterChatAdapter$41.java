/*
 * Long-press handler for a chat image: it passes the captured LetterChatInfo to the adapter's
 * callBack.longclickImg and reports the press as consumed on every path.
 */
package com.app.letter.view.chat;

import android.view.View;

class LetterChatAdapter$41 implements View.OnLongClickListener {
    final LetterChatAdapter this$0;
    final LetterChatInfo         val$letterChatInfo;

    public LetterChatAdapter$41(LetterChatAdapter LetterChatAdapter, LetterChatInfo info) {
        this.this$0 = LetterChatAdapter;
        this.val$letterChatInfo = info;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true even when no callBack is set still consumes the long press, so the view
        // does not go on to handle it as a plain click.
        if (this.this$0.callBack == null) {
            return true;
        }
        this.this$0.callBack.longclickImg(this.val$letterChatInfo);
        return true;
    }
}
