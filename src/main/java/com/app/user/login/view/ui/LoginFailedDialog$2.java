package com.app.user.login.view.ui;

import android.app.Dialog;

/** Closes the login failure tip when its time is up, if it is still shown. */
final class LoginFailedDialog$2 implements Runnable {
    final Dialog dialog;

    LoginFailedDialog$2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
