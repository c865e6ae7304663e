/*
 * Runnable posted after an image load that asks the adapter to resize the content view of the
 * holder captured by the enclosing callback.
 */
package com.app.letter.view.chat;

class LetterChatAdapter$2$1 implements Runnable {
    final /* synthetic */ LetterChatAdapter$2 this$1;

    public LetterChatAdapter$2$1(LetterChatAdapter$2 letterChatAdapter$2) {
        this.this$1 = letterChatAdapter$2;
    }

    public void run() {
        this.this$1.this$0.resizeContentView(this.this$1.val$holder);
    }
}
