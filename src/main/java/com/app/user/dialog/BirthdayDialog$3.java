package com.app.user.dialog;

import android.content.DialogInterface;

/** The under-age notice closed: it is let go, so a later under-age date shows it again. */
final class BirthdayDialog$3 implements DialogInterface.OnDismissListener {
    final BirthdayDialog dialog;

    BirthdayDialog$3(BirthdayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.invalidDateDialog = null;
    }
}
