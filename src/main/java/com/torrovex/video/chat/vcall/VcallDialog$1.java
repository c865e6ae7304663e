package com.torrovex.video.chat.vcall;

import android.content.DialogInterface;

/** The seat dialog went away: forget it, so that showDialog builds a new one next time. */
class VcallDialog$1 implements DialogInterface.OnDismissListener {
    final VcallDialog owner;

    VcallDialog$1(VcallDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.dialog = null;
    }
}
