/*
 * Collects a title and a click listener, then copies both onto a new VipConfirmDialog in build;
 * any value never set reaches the dialog as null.
 */
package com.app.live.activity.vip.view;

import android.content.Context;

import vip.dialog.VipConfirmDialog;

public class DialogVIPConfirm$Builder {
    private DialogVIPConfirm$DialogInterface dialogInterface;
    private String title;

    public DialogVIPConfirm$Builder setTitle(String str) {
        this.title = str;
        return this;
    }

    public DialogVIPConfirm$Builder setInterface(DialogVIPConfirm$DialogInterface dialogInterface2) {
        this.dialogInterface = dialogInterface2;
        return this;
    }

    /**
     * Each call creates a fresh dialog from the current fields, so one builder can produce several
     * dialogs.
     */
    public VipConfirmDialog build(Context context) {
        VipConfirmDialog vipConfirmDialog = new VipConfirmDialog(context);
        vipConfirmDialog.title = this.title;
        vipConfirmDialog.listener = this.dialogInterface;
        return vipConfirmDialog;
    }
}
