package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;

class LetterChatMessageHandler$5 implements ResultCallback {
    final ChatSession chatSession;

    public LetterChatMessageHandler$5(final ChatSession chatSession) {
        this.chatSession = chatSession;
    }
    
    @Override
    public void onResult(final int n, final Object o) {
    }
}
