/*
 * Carries an owner and one extra argument, and forwards both with the result to a static handler
 * chosen by kind. Kind 0 needs a LetterChatAct$14 owner and a LetterChatInfo argument for pin
 * results. Other kinds need a LetterChatAct$23 owner and a ResultCallback argument for resend
 * results.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;

public final class LetterChatForwardCallback implements ResultCallback {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public LetterChatForwardCallback(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void onResult(int p1, Object p2) {
        switch (kind) {
            case 0:
                LetterChatAct$14.dispatchPinResult((LetterChatAct$14) owner, (LetterChatInfo) argument, p1, p2);
                break;
            default:
                LetterChatAct$23.callOnResendResult((LetterChatAct$23) owner, (ResultCallback) argument, p1, p2);
        }
    }
}
