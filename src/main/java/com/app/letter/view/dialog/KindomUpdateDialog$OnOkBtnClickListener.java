package com.app.letter.view.dialog;

/** Hears the OK button of the kingdom upgrade dialog (KindomUpdateDialog.okListener; GroupApplyActivity submits its application). */
public interface KindomUpdateDialog$OnOkBtnClickListener {
    void onClickOkBtn();
}
