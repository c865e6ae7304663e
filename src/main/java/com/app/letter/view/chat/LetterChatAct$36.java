/*
 * Result callback that forwards the status, the result object and the captured level to the
 * activity's UI handler as message 107, so the handling runs on that handler's thread.
 */
package com.app.letter.view.chat;

import android.os.Message;

import com.app.common.common.ResultCallback;

class LetterChatAct$36 implements ResultCallback {
    final /* synthetic */ LetterChatAct this$0;
    final /* synthetic */ int val$level;

    public LetterChatAct$36(LetterChatAct this$0, int i) {
        this.this$0 = this$0;
        this.val$level = i;
    }

    @Override
    public void onResult(int status, Object obj) {
        // arg1 carries status and arg2 the level captured at construction; obj is passed through
        // unchanged.
        Message msg = this.this$0.uiHandler.obtainMessage(107);
        msg.obj = obj;
        msg.arg1 = status;
        msg.arg2 = this.val$level;
        this.this$0.uiHandler.sendMessage(msg);
    }
}
