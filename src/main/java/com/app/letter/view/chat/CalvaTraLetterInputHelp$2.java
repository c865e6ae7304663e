/*
 * Soft keyboard listener that copies keyboard visibility into stateFlagTwo of the
 * LetterChatStateFlags it shares with the input panel callback.
 */
package com.app.letter.view.chat;

import com.app.view.SoftKeyBoardListener$OnSoftKeyBoardChangeListener;

class CalvaTraLetterInputHelp$2 implements SoftKeyBoardListener$OnSoftKeyBoardChangeListener {
    final /* synthetic */ LetterChatStateFlags val$flags;

    public CalvaTraLetterInputHelp$2(LetterChatStateFlags letterChatStateFlags) {
        this.val$flags = letterChatStateFlags;
    }

    @Override
    public void keyBoardShow(int height) {
        // Set before stateFlagOne is checked, so the visibility flag is updated whichever way that
        // check goes.
        this.val$flags.stateFlagTwo = true;
        if (this.val$flags.stateFlagOne) {
            throw null;
        }
    }

    @Override
    public void keyBoardHide(int height) {
        this.val$flags.stateFlagTwo = false;
    }
}
