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
        // posted by LetterChatAct$23.onUpdatePaidInfo: 0 for an unpaid letter (action 288), 1 when the paid
        // info was cleared, 2 when it was read anew; the listener's accessors do the work
        switch (this.type) {
            case 0:
                LetterChatAct$23.callShowNotPaidToast(this.owner);
                return;
            case 1:
                LetterChatAct$23.callRefreshPaidView(this.owner);
                return;
            default:
                LetterChatAct$23.callRefreshPaidViewAgain(this.owner);
                return;
        }
    }
}
