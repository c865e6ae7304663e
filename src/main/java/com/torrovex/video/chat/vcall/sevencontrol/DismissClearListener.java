/*
 * Sets the panel's positionDialog to null once the dialog is dismissed by any path, so later
 * null-guarded dismiss calls skip a dialog that is already closed.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.content.DialogInterface;

public final class DismissClearListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final SevenVcallControl panel;

    public DismissClearListener(SevenVcallControl panel, int mode) {
        this.mode = mode;
        this.panel = panel;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Both branches clear the field alike.
        switch (mode) {
            default:
                panel.positionDialog = null;
                return;
            case 0:
                panel.positionDialog = null;
                return;
        }
    }
}
