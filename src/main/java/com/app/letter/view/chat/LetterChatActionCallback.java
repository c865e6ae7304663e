/*
 * Routes a result callback to one of two static handlers on its LetterChatAct$20 owner, chosen by
 * the kind fixed at construction.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;

public final class LetterChatActionCallback implements ResultCallback {
    public final int kind;
    public final LetterChatAct$20 owner;

    public LetterChatActionCallback(LetterChatAct$20 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onResult(int p1, Object p2) {
        // Kind 0 goes to the check-action handler, and every other value, not just 1, goes to the
        // dismissed handler.
        switch (kind) {
            case 0:
                LetterChatAct$20.callCheckAction(this.owner, p1, p2);
                break;
            default:
                LetterChatAct$20.callCheckDismissed(this.owner, p1, p2);
        }
    }
}
