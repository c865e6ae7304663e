package com.torrovex.video.chat.vcall;

import android.content.DialogInterface;

/** The seat dialog was cancelled (back key or a touch outside): close it. */
class VcallDialog$2 implements DialogInterface.OnCancelListener {
    final VcallDialog owner;

    VcallDialog$2(VcallDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.dismissDialog();
    }
}
