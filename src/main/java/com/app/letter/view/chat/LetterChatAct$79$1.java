/*
 * Runnable posted to the activity's main handler that only hides the loading indicator after the
 * purchase success path throws an exception.
 */
package com.app.letter.view.chat;

class LetterChatAct$79$1 implements Runnable {

    final LetterChatAct$79 this$1;

    public LetterChatAct$79$1(LetterChatAct$79 lettterchatact_79_1) {
        this$1 = lettterchatact_79_1;
    }

    @Override
    public void run() {
        this$1.this$0.hideLoading();
    }
}
