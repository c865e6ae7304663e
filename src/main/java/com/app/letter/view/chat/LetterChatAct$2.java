/*
 * Soft-keyboard listener that passes visibility to adjustInputBox. It passes the keyboard height
 * when shown and 0 when hidden, ignoring the height reported on hide.
 */
package com.app.letter.view.chat;

import com.app.view.SoftKeyBoardListener$OnSoftKeyBoardChangeListener;

class LetterChatAct$2 implements SoftKeyBoardListener$OnSoftKeyBoardChangeListener {
    final LetterChatAct chatAct;

    public LetterChatAct$2(LetterChatAct letterchatact) {
        chatAct = letterchatact;
    }

    @Override
    public void keyBoardShow(int height) {
        LetterChatAct.adjustInputBox(chatAct, true, height);
    }

    @Override
    public void keyBoardHide(int height) {
        LetterChatAct.adjustInputBox(chatAct, false, 0);
    }
}
