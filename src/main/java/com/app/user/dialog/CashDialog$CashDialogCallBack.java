/*
 * Hooks for a cash dialog's owner: onConfirm takes no arguments, onDismiss receives the dismissed
 * DialogInterface.
 */
package com.app.user.dialog;

import android.content.DialogInterface;

public interface CashDialog$CashDialogCallBack {
    void onConfirm();

    void onDismiss(DialogInterface dialog);
}
