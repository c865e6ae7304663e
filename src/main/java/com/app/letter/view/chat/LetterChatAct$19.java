/*
 * Touch-down callback for the chat list that hides the soft keyboard and closes any open keyboard
 * panels.
 */
package com.app.letter.view.chat;

class LetterChatAct$19 implements LetterChatRecyclerView.IOnTouchEventCallBack {
    final LetterChatAct chatAct;

    public LetterChatAct$19(LetterChatAct letterchatact) {
        chatAct = letterchatact;
    }

    @Override
    public void actionDown() {
        chatAct.hideSoftKeyboard();
        chatAct.keyboardView.dismissPanels();
    }
}
