/*
 * Dismiss listener for an LMDialog, built with a CashDialog and given the Showable being
 * dismissed.
 */
package com.app.user.dialog;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class CashDialog$1 implements LMDialog.OnDismissListener {
    CashDialog s;

    public CashDialog$1(CashDialog session) {
    }

    @Override
    public void onDismiss(Showable dialog) {
        throw null;
    }
}
