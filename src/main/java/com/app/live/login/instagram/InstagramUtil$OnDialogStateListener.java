/*
 * Told when the Instagram login dialog is shown or dismissed.
 */
package com.app.live.login.instagram;

public interface InstagramUtil$OnDialogStateListener
{
    void onDismiss();

    void onShow();
}
