/*
 * Result callback that hands a group task status result to the main thread via MainThreadHandler,
 * so the view work in LetterChatAct$40$1 runs there whatever thread calls onResult.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class LetterChatAct$40 implements ResultCallback {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$40(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onResult(int result, Object objParam) {
        MainThreadHandler.post(new LetterChatAct$40$1(this, result, objParam));
    }
}
