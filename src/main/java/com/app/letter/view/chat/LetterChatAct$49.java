/*
 * Forwards a result to the activity's UI handler as message 105, with the code in arg1 and the
 * payload in obj, so the result is handled on that handler's thread.
 */
package com.app.letter.view.chat;

import android.os.Message;

import com.app.common.common.ResultCallback;

class LetterChatAct$49 implements ResultCallback {
    final LetterChatAct chat;

    public LetterChatAct$49(LetterChatAct chat) {
        this.chat = chat;
    }


    @Override
    public void onResult(int arg1, Object obj) {
        Message message = this.chat.uiHandler.obtainMessage(105);
        message.obj = obj;
        message.arg1 = arg1;
        this.chat.uiHandler.sendMessage(message);
    }
}
