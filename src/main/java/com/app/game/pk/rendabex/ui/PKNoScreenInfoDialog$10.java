/*
 * Runs when the main LMDialog is dismissed. It tells the callback onDismiss and removes every
 * pending handler message, which stops the title timer and any queued account result. It then
 * nulls callback and dialog so the helper keeps no stale references.
 */
package com.app.game.pk.rendabex.ui;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class PKNoScreenInfoDialog$10 implements LMDialog.OnDismissListener {
    final PKNoScreenInfoHelper this$0;

    public PKNoScreenInfoDialog$10(PKNoScreenInfoHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onDismiss(Showable dialog) {
        if (this$0.callback != null) {
            this$0.callback.onDismiss();
        }
        this$0.handler.removeCallbacksAndMessages((Object) null);
        this$0.callback = null;
        this$0.dialog = null;
    }
}
