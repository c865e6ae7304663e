/*
 * Handles LMDialog's terminal event with the same teardown as the dismiss and cancel listeners.
 * The callback hears onDismiss, all handler messages are dropped, and callback and dialog are
 * nulled, so later restart taps reach nothing.
 */
package com.app.game.pk.rendabex.ui;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class PKNoScreenInfoDialog$11 implements LMDialog.OnTerminalListener {
    final PKNoScreenInfoHelper this$0;

    public PKNoScreenInfoDialog$11(PKNoScreenInfoHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onTerminal(Showable dialog) {
        if (this$0.callback != null) {
            this$0.callback.onDismiss();
        }
        this$0.handler.removeCallbacksAndMessages((Object) null);
        this$0.callback = null;
        this$0.dialog = null;
    }
}
