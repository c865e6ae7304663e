package com.app.user.dialog;

/** Told when the user taps the dialog's action (the dialog hands its own argument, or null). */
public interface DialogSdkUtil$DialogClickListner {
    void onClickListner(Object obj);
}
