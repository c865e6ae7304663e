/*
 * Result callback that ignores every result it receives.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;

class LetterChatMessageHandler$5 implements ResultCallback {
    final LetterChatMessageHandler chatSession;

    public LetterChatMessageHandler$5(final LetterChatMessageHandler chatSession) {
        this.chatSession = chatSession;
    }
    
    @Override
    public void onResult(final int n, final Object o) {
    }
}
