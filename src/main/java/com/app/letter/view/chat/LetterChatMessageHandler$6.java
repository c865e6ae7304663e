/*
 * Converts an incoming letter message with the session's static converter and adds it as a new row
 * through msgHandler.
 */
package com.app.letter.view.chat;

import com.app.letter.message.rong.LetterMsg;

class LetterChatMessageHandler$6 implements Runnable {
    final LetterChatMessageHandler chatSession;
    final LetterMsg letterMsg;

    public LetterChatMessageHandler$6(final LetterChatMessageHandler chatSession, final LetterMsg letterMsg) {
        this.chatSession = chatSession;
        this.letterMsg = letterMsg;
    }
    
    @Override
    public void run() {
        final LetterChatInfo letterMsgToChatInfo = LetterChatMessageHandler.letterMsgToChatInfo(this.letterMsg);
        this.chatSession.msgHandler.onHandlerReceive(letterMsgToChatInfo);
    }
}
