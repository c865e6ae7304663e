/*
 * Clears uploadExitDialog when the dialog is cancelled, as the dismiss listener does, so later
 * code sees no dialog held.
 */
package com.app.live.activity;

import android.content.DialogInterface;

class UpLiveActivity$14 implements DialogInterface.OnCancelListener {
    final /* synthetic */ UpLiveActivity this$0;

    public UpLiveActivity$14(UpLiveActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.this$0.uploadExitDialog = null;
    }
}
