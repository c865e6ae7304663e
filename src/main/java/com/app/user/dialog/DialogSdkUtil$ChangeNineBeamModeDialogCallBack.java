package com.app.user.dialog;

/** The OK button of the nine-beam mode change dialog (DialogClickDispatcher type 0 tells it). */
public interface DialogSdkUtil$ChangeNineBeamModeDialogCallBack {
    void onClickOK();
}
