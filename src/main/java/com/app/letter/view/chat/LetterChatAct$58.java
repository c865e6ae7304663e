/*
 * Turns a ResultCallback result into message 113 on the activity's uiHandler, with the result
 * object in obj and the result code in arg1, so the handler processes it on its own thread.
 */
package com.app.letter.view.chat;

import android.os.Message;

import com.app.common.common.ResultCallback;

class LetterChatAct$58 implements ResultCallback {
    final /* synthetic */ LetterChatAct activity;

    public LetterChatAct$58(LetterChatAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int i, Object obj) {
        Message obtainMessage = this.activity.uiHandler.obtainMessage(113);
        obtainMessage.obj = obj;
        obtainMessage.arg1 = i;
        this.activity.uiHandler.sendMessage(obtainMessage);
    }
}
