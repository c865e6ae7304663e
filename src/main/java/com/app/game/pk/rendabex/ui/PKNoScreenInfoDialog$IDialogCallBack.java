/*
 * Owner's hooks: close confirmed, dialog gone, restart tapped.
 */
package com.app.game.pk.rendabex.ui;

public interface PKNoScreenInfoDialog$IDialogCallBack {
    void onCloseNoScreen();

    void onDismiss();

    void onReStart();
}
