/*
 * Input panel callback tied to a shared LetterChatStateFlags. A tap on the edit text always asks
 * for the keyboard to be shown, and a tap on the more button clears stateFlagOne.
 */
package com.app.letter.view.chat;

import android.view.MotionEvent;

class CalvaTraLetterInputHelp$1 implements CalvaTraLetterInputPanel.CalvaTraLetterInputPanelCallBack {
    final /* synthetic */ LetterChatStateFlags val$flags;

    public CalvaTraLetterInputHelp$1(LetterChatStateFlags letterChatStateFlags) {
        this.val$flags = letterChatStateFlags;
    }

    @Override
    public boolean onClickEditTextNeedShowKeyBoard(MotionEvent event) {
        return true;
    }

    @Override
    public void onClickMoreBT() {
        if (this.val$flags.stateFlagOne) {
            this.val$flags.stateFlagOne = false;
        }
    }
}
