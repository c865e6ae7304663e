/*
 * Hands a ResultCallback result to the activity's uiHandler, so that LetterChatAct$57$1 handles
 * the result code on that handler's thread; the result object is not passed on.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;

class LetterChatAct$57 implements ResultCallback {
    final /* synthetic */ LetterChatAct activity;
    final /* synthetic */ int operateType;

    public LetterChatAct$57(LetterChatAct activity, int i) {
        this.activity = activity;
        this.operateType = i;
    }

    @Override
    public void onResult(int i, Object obj) {
        this.activity.uiHandler.post(new LetterChatAct$57$1(this, i));
    }
}
