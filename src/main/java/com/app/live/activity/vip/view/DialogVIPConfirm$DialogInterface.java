/*
 * Click callbacks for cancel and confirm, each given the dialog.
 */
package com.app.live.activity.vip.view;

import android.app.Dialog;

public interface DialogVIPConfirm$DialogInterface {
    void onClickCancel(Dialog dialog);

    void onClickConfirm(Dialog dialog);
}
