package com.app.live.activity.dialog;

import android.content.DialogInterface;

/** The OK button of the tips shown when the user does not agree: it closes the tips. */
class PolicyInfoDialog$2 implements DialogInterface.OnClickListener {
    final PolicyInfoDialog owner;

    PolicyInfoDialog$2(PolicyInfoDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
