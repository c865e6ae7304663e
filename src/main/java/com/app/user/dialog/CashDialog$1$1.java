/*
 * Adapts a Showable into an Android DialogInterface by forwarding cancel and dismiss to it as a
 * DialogCore; a Showable that is not a DialogCore throws ClassCastException on either call.
 */
package com.app.user.dialog;

import android.content.DialogInterface;

import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.Showable;

class CashDialog$1$1 implements DialogInterface {
    final CashDialog$1 outer;
    final Showable dialog;

    public CashDialog$1$1(CashDialog$1 listener, Showable dialog) {
        this.outer = listener;
        this.dialog = dialog;
    }

    public void cancel() {
        ((DialogCore) this.dialog).cancel();
    }

    public void dismiss() {
        ((DialogCore) this.dialog).dismiss();
    }
}
