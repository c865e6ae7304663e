/*
 * Drops the activity's keyHelper reference when the related dialog is dismissed, so the activity
 * no longer holds that helper afterwards.
 */
package com.app.letter.view.chat;

import android.content.DialogInterface;

class LetterChatAct$76 implements DialogInterface.OnDismissListener {
    final /* synthetic */ LetterChatAct activity;

    public LetterChatAct$76(LetterChatAct activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.activity.keyHelper = null;
    }
}
