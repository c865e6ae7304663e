/*
 * Dialog dismiss listener that sets the owning fragment's encryptor to null whenever the dialog is
 * dismissed, whatever closed it.
 */
package com.app.live.activity.classload;

import android.content.DialogInterface;

class ClearEncryptorOnDismissListener implements DialogInterface.OnDismissListener {
    private final LiveVideoPlayerFragment owner;

    public ClearEncryptorOnDismissListener(LiveVideoPlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.encryptor = null;
    }
}
