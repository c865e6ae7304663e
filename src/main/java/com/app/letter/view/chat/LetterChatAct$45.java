/*
 * When run, sends the stored letter through the activity's messageSender, if one exists. It passes
 * a LetterChatAct$45$1 that holds this runnable so the callback can read type and chat afterwards.
 */
package com.app.letter.view.chat;

import com.app.letter.message.rong.LetterMsg;

class LetterChatAct$45 implements Runnable {
    final LetterMsg letterMsg;
    final int type;
    final LetterChatAct chat;


    public LetterChatAct$45(LetterChatAct chat, LetterMsg letterMsg, int type) {
        this.chat = chat;
        this.letterMsg = letterMsg;
        this.type = type;
    }

    @Override
    public void run() {
        LetterChatMessageHandler messageHandler = this.chat.messageSender;
        if (messageHandler != null) {
            messageHandler.sendAndNotify(letterMsg, false, new LetterChatAct$45$1(this));
        }

    }

}
