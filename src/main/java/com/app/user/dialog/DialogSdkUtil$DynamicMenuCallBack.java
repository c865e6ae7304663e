package com.app.user.dialog;

/**
 * The moment menu dialog's rows (DialogFactory.createDynamicMenuDialog): delete (top), report
 * (middle), block, and cancel (the cancel row or the dialog cancelled).
 */
public interface DialogSdkUtil$DynamicMenuCallBack {
    void topClick();

    void middleClick();

    void block();

    void cancel();
}
