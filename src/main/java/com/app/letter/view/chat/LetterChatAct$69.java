/*
 * Clears the activity's leaveDialog reference whenever that dialog is dismissed, just as both
 * click handlers clear it.
 */
package com.app.letter.view.chat;

import android.content.DialogInterface;

class LetterChatAct$69 implements DialogInterface.OnDismissListener {
    final /* synthetic */ LetterChatAct activity;

    public LetterChatAct$69(LetterChatAct activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.activity.leaveDialog = null;
    }
}
