/*
 * Dialog handler on which only confirm acts: confirming stops the age-verification timeout, closes
 * the dialog and clears the app's tasks.
 */
package com.app.util;

import android.app.Dialog;

import com.app.user.view.CommonConfirmAndCancelBtnHorizontalDialog;

class AgeVerificationHelper$1 implements CommonConfirmAndCancelBtnHorizontalDialog.DialogInterface {
    public AgeVerificationHelper$1() {
    }

    /**
     * Cancel is deliberately empty, so the dialog stays open.
     */
    @Override
    public void onClickCancel(Dialog dialog) {
    }

    @Override
    public void onClickConfirm(Dialog dialog) {
        AgeVerificationHelper.cancelTimeout();
        dialog.dismiss();
        AgeVerificationHelper.clearAppTasks();
    }
}
