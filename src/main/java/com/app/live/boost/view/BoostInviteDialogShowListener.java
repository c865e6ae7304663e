/*
 * Forwards the dialog's show event to the listener field of the BoostInviteDialog. The field is
 * read at show time, so a listener set after construction still gets the event; if it is null,
 * nothing happens.
 */
package com.app.live.boost.view;

import android.content.DialogInterface;

public final class BoostInviteDialogShowListener implements DialogInterface.OnShowListener {

    public final BoostInviteDialog dialog;

    public BoostInviteDialogShowListener(BoostInviteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BoostInviteDialog.OnDialogListener listener = dialog.listener;
        if (listener != null) {
            listener.onShow();
        }
    }
}
