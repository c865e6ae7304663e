/*
 * Marks the adapter as having sent a message only when the result code is 1; any other code leaves
 * hasSentMsg unchanged.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;

class LetterChatAct$73 implements ResultCallback {
    final /* synthetic */ LetterChatAct activity;

    public LetterChatAct$73(LetterChatAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Object obj) {
        if (code == 1) {
            this.activity.adapter.hasSentMsg = true;
        }
    }
}
