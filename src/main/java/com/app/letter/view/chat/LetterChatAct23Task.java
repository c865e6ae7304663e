package com.app.letter.view.chat;

public final class LetterChatAct23Task implements Runnable {
    public final int type;
    public final LetterChatAct$23 owner;

    public LetterChatAct23Task(LetterChatAct$23 letterChatAct$23, int i) {
        this.type = i;
        this.owner = letterChatAct$23;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                LetterChatAct$23.handlePrimary(this.owner);
                return;
            case 1:
                LetterChatAct$23.handleSecondary(this.owner);
                return;
            default:
                LetterChatAct$23.handleFallback(this.owner);
                return;
        }
    }
}
