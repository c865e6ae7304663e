package com.app.user.dialog;

import android.content.DialogInterface;

/**
 * Tells the opener that the upload dialog closed, however it closed (close button, either photo
 * button, back or an outside touch): the callback gets (1, 3), as the other copy of this dialog
 * (com.cmcm.user.dialog.UploadPhotoDialog) reports it.
 */
class UploadPhotoDialog$1 implements DialogInterface.OnDismissListener {
    final UploadPhotoDialog dialog;

    UploadPhotoDialog$1(UploadPhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        if (dialog.callback != null) {
            dialog.callback.onResult(1, 3);
        }
    }
}
