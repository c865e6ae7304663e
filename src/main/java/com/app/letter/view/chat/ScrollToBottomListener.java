/*
 * One-shot layout listener: after the next global layout it scrolls the adapter's RecyclerView to
 * position 0, which maps to the last element of the reversed message list. It then unregisters
 * itself, so later layouts do not scroll the list again.
 */
package com.app.letter.view.chat;

import android.view.ViewTreeObserver;

class ScrollToBottomListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final LetterChatAdapter outer;

    public ScrollToBottomListener(LetterChatAdapter letterChatAdapter) {
        this.outer = letterChatAdapter;
    }

    @Override
    public void onGlobalLayout() {
        this.outer.recyclerView.scrollToPosition(0);
        this.outer.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
