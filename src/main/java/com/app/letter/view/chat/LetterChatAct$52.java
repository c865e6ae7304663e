/*
 * Clears the activity's securityHelper reference when the dialog is dismissed, so later null
 * checks find no dialog.
 */
package com.app.letter.view.chat;

import android.content.DialogInterface;

class LetterChatAct$52 implements DialogInterface.OnDismissListener {
    final LetterChatAct chat;

    public LetterChatAct$52(LetterChatAct chat) {
        this.chat = chat;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        this.chat.securityHelper = null;
    }
}
