/*
 * Runnable that calls the adapter's waitForLayout when run; it keeps no state besides the adapter
 * reference.
 */
package com.app.letter.view.chat;

class ReloadRunnable implements Runnable {
    final LetterChatAdapter outer;

    public ReloadRunnable(LetterChatAdapter letterChatAdapter) {
        this.outer = letterChatAdapter;
    }

    @Override
    public void run() {
        this.outer.waitForLayout();
    }
}
