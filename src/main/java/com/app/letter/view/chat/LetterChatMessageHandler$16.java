package com.app.letter.view.chat;

import com.app.letter.message.rong.LetterMsg;

class LetterChatMessageHandler$16 implements Runnable {
    final ChatSession chatSession;
    final LetterMsg letterMsg;

    public LetterChatMessageHandler$16(final ChatSession chatSession, final LetterMsg letterMsg) {
        this.chatSession = chatSession;
        this.letterMsg = letterMsg;
    }
    
    @Override
    public void run() {
        final LetterChatInfo letterMsgToChatInfo = ChatSession.letterMsgToChatInfo(this.letterMsg);
        this.chatSession.msgHandler.refreshTranslate(letterMsgToChatInfo);
    }
}
