package com.app.user.account.activity;

import android.content.DialogInterface;

class EditAttribActivity$26 implements DialogInterface.OnDismissListener {
    final EditAttribActivity outer;

    public EditAttribActivity$26(EditAttribActivity editAttribActivity) {
        this.outer = editAttribActivity;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        this.outer.forbidDialog = null;
    }
}
