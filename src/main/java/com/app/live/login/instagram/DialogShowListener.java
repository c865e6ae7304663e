/*
 * Clears the auth dialog's finished flag when the dialog is shown, so AuthHandler delivers task
 * results again, and forwards the event to the optional state listener.
 */
package com.app.live.login.instagram;

import android.content.DialogInterface;

class DialogShowListener implements DialogInterface.OnShowListener
{
    final InstagramAuthDialog authDialog;

    public DialogShowListener(InstagramAuthDialog authDialog) {
        this.authDialog = authDialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface)
    {
        authDialog.finished = false;
        if (authDialog.dialogStateListener != null)
        {
            authDialog.dialogStateListener.onShow();
        }
    }
}
