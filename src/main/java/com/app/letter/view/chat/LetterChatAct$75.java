/*
 * Posts message 301 to the activity's uiHandler. arg1 carries the result object when it is an
 * Integer and -1 otherwise, null included. The result code itself is not forwarded.
 */
package com.app.letter.view.chat;

import android.os.Message;

import com.app.common.common.ResultCallback;

class LetterChatAct$75 implements ResultCallback {
    final /* synthetic */ LetterChatAct activity;

    public LetterChatAct$75(LetterChatAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int i, Object obj) {
        Message obtainMessage = this.activity.uiHandler.obtainMessage(301);
        if (obj instanceof Integer) {
            obtainMessage.arg1 = ((Integer) obj).intValue();
        } else {
            obtainMessage.arg1 = -1;
        }
        this.activity.uiHandler.sendMessage(obtainMessage);
    }
}
