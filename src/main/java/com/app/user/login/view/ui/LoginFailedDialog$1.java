package com.app.user.login.view.ui;

import android.app.Dialog;
import android.view.View;

/** A tap anywhere on the login failure tip closes it. */
final class LoginFailedDialog$1 implements View.OnClickListener {
    final Dialog dialog;

    LoginFailedDialog$1(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
