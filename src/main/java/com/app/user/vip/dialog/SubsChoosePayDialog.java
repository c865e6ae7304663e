package com.app.user.vip.dialog;

import android.app.Dialog;

/**
 * The subscription pay choice: app.subs.dialog.ChoosePayDialog shows the two ways to pay (btn_1 the price in money,
 * btn_2 in coins) and hands their taps, with itself, to this listener (VipActivity sets it).
 */
public final class SubsChoosePayDialog {

    private SubsChoosePayDialog() {
    }

    public interface DialogInterface {
        void onClickBtn1(Dialog dialog);

        void onClickBtn2(Dialog dialog);
    }
}
