/*
 * Clears GroupFra.quotaDialog whenever the quota dialog is dismissed, whether by a button or by
 * cancelling.
 */
package com.app.user.fra;

import android.content.DialogInterface;

class GroupFra$11 implements DialogInterface.OnDismissListener {
    final GroupFra this$0;

    public GroupFra$11(GroupFra fra) {
        this$0 = fra;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this$0.quotaDialog = null;
    }
}
