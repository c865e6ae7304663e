/*
 * Receives a result and posts a LetterChatAct$50$1 to the UI handler, which then sends it on as
 * message 103.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;

class LetterChatAct$50 implements ResultCallback {
    final LetterChatAct chat;

    public LetterChatAct$50(LetterChatAct chat) {
        this.chat = chat;
    }


    @Override
    public void onResult(int result, Object obj) {
        this.chat.uiHandler.post(new LetterChatAct$50$1(this, obj, result));
    }
}
