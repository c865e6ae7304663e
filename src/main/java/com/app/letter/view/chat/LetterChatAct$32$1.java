/*
 * Delayed task that shows the emoji popup, checking popup presence and activity liveness again at
 * run time because either may have changed during the delay.
 */
package com.app.letter.view.chat;

class LetterChatAct$32$1 implements Runnable {
    final /* synthetic */ LetterChatAct$32 this$1;

    public LetterChatAct$32$1(LetterChatAct$32 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        if (this.this$1.this$0.keyboardView.emojiPopup != null && this.this$1.this$0.isActivityAlive()) {
            this.this$1.this$0.keyboardView.emojiPopup.show();
        }
    }
}
