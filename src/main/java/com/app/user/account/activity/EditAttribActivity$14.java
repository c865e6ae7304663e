/*
 * Drops the activity's loadingDialog reference whenever the loading dialog is dismissed, however
 * that happens.
 */
package com.app.user.account.activity;

import android.content.DialogInterface;

class EditAttribActivity$14 implements DialogInterface.OnDismissListener {
    final EditAttribActivity this$0;

    public EditAttribActivity$14(EditAttribActivity editAttribActivity) {
        this.this$0 = editAttribActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.this$0.loadingDialog = null;
    }
}
