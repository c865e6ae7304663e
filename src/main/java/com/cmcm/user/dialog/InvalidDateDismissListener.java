/*
 * Clears BirthdayDialog's invalidDateDialog field when the invalid-date warning is dismissed, so a
 * later invalid date can show a new warning.
 */
package com.cmcm.user.dialog;

import android.content.DialogInterface;

final class InvalidDateDismissListener implements DialogInterface.OnDismissListener {
    final BirthdayDialog birthdayDialog;

    InvalidDateDismissListener(BirthdayDialog dialog) {
        this.birthdayDialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        birthdayDialog.invalidDateDialog = null;
    }
}
