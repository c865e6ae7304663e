/*
 * Result callback for the audio call request that routes to a UI-handler task: success
 * (LetterChatAct$42$1) needs result 1 and a non-null object, and anything else runs the failure
 * task (LetterChatAct$42$2).
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;

class LetterChatAct$42 implements ResultCallback {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$42(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onResult(int result, Object objParam) {
        if (result != 1 || objParam == null) {
            this.this$0.uiHandler.post(new LetterChatAct$42$2(this));
        } else {
            this.this$0.uiHandler.post(new LetterChatAct$42$1(this, objParam));
        }
    }
}
