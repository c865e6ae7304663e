/*
 * Receives an integer subscribe status and posts it to the activity's main handler, where
 * LetterChatAct$12$1 applies it.
 */
package com.app.letter.view.chat;

import android.webkit.ValueCallback;

class LetterChatAct$12 implements ValueCallback<Integer> {
    final LetterChatAct chatAct;

    public LetterChatAct$12(LetterChatAct letterchatact) {
        chatAct = letterchatact;
    }

    @Override
    public void onReceiveValue(Integer status) {
        chatAct.mainHandler.post(new LetterChatAct$12$1(this, status));
    }
}
