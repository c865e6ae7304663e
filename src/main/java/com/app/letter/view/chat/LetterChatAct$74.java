/*
 * BlockadeExitCallback for the letter chat whose exit callback takes no action.
 */
package com.app.letter.view.chat;

import com.app.letter.util.BlockadeExitCallback;

class LetterChatAct$74 implements BlockadeExitCallback {
    final /* synthetic */ LetterChatAct activity;

    public LetterChatAct$74(LetterChatAct activity) {
        this.activity = activity;
    }

    @Override
    public void exit() {
    }
}
