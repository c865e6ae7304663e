package com.app.user.dialog;

import android.content.DialogInterface;

import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.Showable;

/** The LMDialog handed to a DialogInterface listener: cancel and dismiss go to the dialog. */
final class ShowableDialogInterface implements DialogInterface {
    final Showable dialog;

    public ShowableDialogInterface(Showable dialog) {
        this.dialog = dialog;
    }

    public void cancel() {
        ((DialogCore) this.dialog).cancel();
    }

    public void dismiss() {
        ((DialogCore) this.dialog).dismiss();
    }
}
