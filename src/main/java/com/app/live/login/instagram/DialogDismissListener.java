/*
 * Sets the auth dialog's finished flag on dismissal, which makes AuthHandler drop any later task
 * results, then forwards the event to the optional state listener.
 */
package com.app.live.login.instagram;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener
{
    final InstagramAuthDialog authDialog;

    public DialogDismissListener(InstagramAuthDialog authDialog) {
        this.authDialog = authDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface)
    {
        authDialog.finished = true;
        if (authDialog.dialogStateListener != null)
        {
            authDialog.dialogStateListener.onDismiss();
        }
    }
}
