package com.app.user;

import android.content.DialogInterface;

/** Tells the gender dialog's listener that the dialog was cancelled without a pick. */
final class GenderSelectDialog$1 implements DialogInterface.OnCancelListener {
    final GenderSelectDialog dialog;

    GenderSelectDialog$1(GenderSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onGenderCancel();
        }
    }
}
