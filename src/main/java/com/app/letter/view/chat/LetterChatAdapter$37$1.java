/*
 * Runs on the adapter's handler after LetterChatAdapter$37 stores the account result, passing the
 * isRefreshing flag to chatLinkHolder's toBlockade. Nothing happens while no holder is set.
 */
package com.app.letter.view.chat;

class LetterChatAdapter$37$1 implements Runnable {
    final LetterChatAdapter$37 this$1;

    public LetterChatAdapter$37$1(LetterChatAdapter$37 outer) {
        this$1 = outer;
    }

    @Override
    public void run() {
        LetterChatAdapter adapter = this$1.this$0;
        BlockadeListener blockadeListener = adapter.chatLinkHolder;
        if (blockadeListener != null) {
            blockadeListener.toBlockade(adapter.isRefreshing);
        }
    }
}
