/*
 * Clears securityHelper when the dialog is canceled, so canceling drops the reference just as
 * dismissing does.
 */
package com.app.letter.view.chat;

import android.content.DialogInterface;

class LetterChatAct$53 implements DialogInterface.OnCancelListener {
    final LetterChatAct chat;

    public LetterChatAct$53(LetterChatAct chat) {
        this.chat = chat;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        this.chat.securityHelper = null;
    }
}
