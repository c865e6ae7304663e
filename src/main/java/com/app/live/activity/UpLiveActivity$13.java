/*
 * Clears the activity's uploadExitDialog reference once the dialog is dismissed, so the close
 * handler's null check skips a dialog that is already gone.
 */
package com.app.live.activity;

import android.content.DialogInterface;

class UpLiveActivity$13 implements DialogInterface.OnDismissListener {
    final /* synthetic */ UpLiveActivity this$0;

    public UpLiveActivity$13(UpLiveActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.this$0.uploadExitDialog = null;
    }
}
