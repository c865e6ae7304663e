package com.app.live.login.instagram;

import android.content.DialogInterface;

class DialogShowListener implements DialogInterface.OnShowListener
{
    final InstagramUtil authDialog;

    public DialogShowListener(InstagramUtil authDialog) {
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
