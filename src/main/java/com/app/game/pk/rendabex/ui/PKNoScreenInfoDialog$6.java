/*
 * Clears the helper's alertDialog when the confirmation is cancelled, which setCancelable(true)
 * allows, so the end button can open it again.
 */
package com.app.game.pk.rendabex.ui;

import android.content.DialogInterface;

class PKNoScreenInfoDialog$6 implements DialogInterface.OnCancelListener {
    final PKNoScreenInfoHelper this$0;

    public PKNoScreenInfoDialog$6(PKNoScreenInfoHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this$0.alertDialog = null;
    }
}
