/*
 * Adapts one DialogInterface.OnDismissListener to LMDialog's dismiss and terminal hooks. Both
 * hooks wrap the Showable in ShowableDialogInterface and call onDismiss, so the listener handles a
 * terminal event exactly like a dismiss. A null listener makes both hooks do nothing.
 */
package com.app.user.dialog;

import android.content.DialogInterface;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

public final class DismissListenerAdapter implements LMDialog.OnDismissListener,
        LMDialog.OnTerminalListener {

    public final DialogInterface.OnDismissListener dismissListener;

    public DismissListenerAdapter(DialogInterface.OnDismissListener pDismissListener) {
        dismissListener = pDismissListener;
    }

    @Override
    public void onDismiss(Showable pDialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss(new ShowableDialogInterface(pDialog));
        }
    }

    @Override
    public void onTerminal(Showable pDialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss(new ShowableDialogInterface(pDialog));
        }
    }
}
