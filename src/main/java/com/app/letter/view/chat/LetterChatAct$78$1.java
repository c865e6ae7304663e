/*
 * Re-enables the follow button when it is still referenced and refreshes the activity's follow
 * state, without touching the stored status code.
 */
package com.app.letter.view.chat;

class LetterChatAct$78$1 implements Runnable {
    final /* synthetic */ LetterChatAct$78 this$1;

    public LetterChatAct$78$1(LetterChatAct$78 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        if (this.this$1.val$follow != null) {
            this.this$1.val$follow.setEnabled(true);
        }
        this.this$1.this$0.refreshFollowState();
    }
}
