/*
 * LetterChatAct$50 posts this to the UI handler. When run, it turns the stored result and payload
 * into message 103, with arg1 holding the result, and sends it to the same handler.
 */
package com.app.letter.view.chat;

import android.os.Message;

class LetterChatAct$50$1 implements Runnable {
    final LetterChatAct$50 mainHostRef;
    final Object payload;
    final int result;

    public LetterChatAct$50$1(LetterChatAct$50 mainHostRef, Object payload, int result) {
        this.mainHostRef = mainHostRef;
        this.payload = payload;
        this.result = result;
    }

    @Override
    public void run() {
        Message message = mainHostRef.chat.uiHandler.obtainMessage(103);
        message.obj = payload;
        message.arg1 = result;
        mainHostRef.chat.uiHandler.sendMessage(message);
    }
}
