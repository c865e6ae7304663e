/*
 * Cancel handler shared by several owners, where the constructor's kind picks what onCancel does
 * with target. Kind 0 clears guideDialog on a VChatFragment, kind 1 passes the cancel to
 * WebDialog.a, and any other value clears guideDialog on a ChatCallListActivity.
 */
package com.app.user.v_chat;

import android.content.DialogInterface;
import android.view.View;

import com.facebook.internal.WebDialog;
import com.misatec.activity.ChatCallListActivity;

public final class DialogFieldResetListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public DialogFieldResetListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.kind = i;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Each branch casts target, so the caller must pair kind with a target of the matching
        // type, or onCancel throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((VChatFragment) this.target).guideDialog = null;
                return;
            case 1:
                WebDialog.a((WebDialog) this.target, dialogInterface);
                return;
            default:
                ((ChatCallListActivity) this.target).guideDialog = null;
                return;
        }
    }
}
