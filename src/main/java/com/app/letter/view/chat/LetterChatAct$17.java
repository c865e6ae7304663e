/*
 * Touch listener that hides the soft keyboard on every touch and returns false, so the view still
 * handles the event.
 */
package com.app.letter.view.chat;

import android.view.MotionEvent;
import android.view.View;

class LetterChatAct$17 implements View.OnTouchListener {
    final LetterChatAct chatAct;

    public LetterChatAct$17(LetterChatAct letterchatact) {
        chatAct = letterchatact;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        chatAct.hideSoftKeyboard();
        return false;
    }
}
