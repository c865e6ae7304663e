/*
 * Forwards a (code, data) result to a static handler, with the owner's type depending on kind:
 * kind 0 expects a LetterChatAct$14 and dispatches a revert post, and any other kind expects a
 * LetterChatAct$47 and handles a payment amount.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;

public final class LetterChatDispatchCallback implements ResultCallback {
    public final int kind;
    public final Object owner;

    public LetterChatDispatchCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onResult(int p1, Object p2) {
        switch (kind) {
            case 0:
                LetterChatAct$14.dispatchRevertPost((LetterChatAct$14) owner, p1, p2);
                break;
            default:
                LetterChatAct$47.invokePaymentAmountCallback((LetterChatAct$47) owner, p1, p2);
        }
    }
}
