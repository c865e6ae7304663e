package com.app.live.activity.dialog;

import android.content.DialogInterface;

/** The tips are gone: the policy dialog lets go of them, so a later refusal shows them anew. */
class PolicyInfoDialog$3 implements DialogInterface.OnDismissListener {
    final PolicyInfoDialog owner;

    PolicyInfoDialog$3(PolicyInfoDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.tipsDialog = null;
    }
}
