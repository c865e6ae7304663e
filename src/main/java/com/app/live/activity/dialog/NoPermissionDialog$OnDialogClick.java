/*
 * Click callbacks of NoPermissionDialog: OnConfirmClick runs after the dialog is dismissed,
 * onCancleClick before.
 */
package com.app.live.activity.dialog;

public interface NoPermissionDialog$OnDialogClick
{
    public abstract void OnConfirmClick();

    public abstract void onCancleClick();
}
