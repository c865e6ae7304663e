/*
 * Dismiss listener handed to the buy-gold flow from the gift failure path; its onDismiss takes no
 * action.
 */
package com.app.letter.view.chat;

import android.content.DialogInterface;

class LetterChatAct$61 implements DialogInterface.OnDismissListener {
    final /* synthetic */ LetterChatAct activity;

    public LetterChatAct$61(LetterChatAct activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
