/*
 * Clears the helper's alertDialog when the confirmation is dismissed, so the next tap in
 * PKNoScreenInfoDialog$1 builds a fresh one.
 */
package com.app.game.pk.rendabex.ui;

import android.content.DialogInterface;

class PKNoScreenInfoDialog$5 implements DialogInterface.OnDismissListener {
    final PKNoScreenInfoHelper this$0;

    public PKNoScreenInfoDialog$5(PKNoScreenInfoHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this$0.alertDialog = null;
    }
}
