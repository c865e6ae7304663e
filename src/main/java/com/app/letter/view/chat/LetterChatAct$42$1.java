/*
 * Runnable that passes the successful audio result object to AppGlobals.commonInfo.setAudioData on
 * the UI handler's thread.
 */
package com.app.letter.view.chat;

import app.AppGlobals;

class LetterChatAct$42$1 implements Runnable {
    final /* synthetic */ LetterChatAct$42 this$1;
    final /* synthetic */ Object val$objParam;

    public LetterChatAct$42$1(LetterChatAct$42 this$1, Object obj) {
        this.this$1 = this$1;
        this.val$objParam = obj;
    }

    @Override
    public void run() {
        AppGlobals.commonInfo.setAudioData(this.val$objParam);
    }
}
