package com.app.user.dialog;

/** The two buttons of a confirm dialog: confirm (OK) and cancel. */
public interface DialogSdkUtil$CommonConfirmDialogCallBack {
    void onOKClick();

    void onCancelClick();
}
