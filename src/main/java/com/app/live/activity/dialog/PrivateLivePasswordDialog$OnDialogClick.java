package com.app.live.activity.dialog;

/** Hears the private live password dialog: the password confirmed, or the dialog cancelled. */
public interface PrivateLivePasswordDialog$OnDialogClick {

    void OnConfirmClick(PrivateLivePasswordDialog dialog, String password);

    void onCancleClick();
}
