/*
 * Passes the message handler's muted-state callback straight to the activity's updateInputView,
 * which updates the input area.
 */
package com.app.letter.view.chat;

class LetterChatUserMutedListener implements LetterChatMessageHandler$UserMustedStateListener {
    public LetterChatUserMutedListener(LetterChatAct letterChatAct) {
        this.outer = letterChatAct;
    }

    final LetterChatAct outer;
    @Override
    public void isMuted(boolean muted) {
        outer.updateInputView(muted);
    }

}
