/*
 * Clears the panel's positionDialog reference when the dialog is cancelled, so later checks on
 * positionDialog see null instead of a dialog that is already gone.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.content.DialogInterface;

public final class CancelClearListener implements DialogInterface.OnCancelListener {
    public final int mode;
    public final SevenVcallControl panel;

    public CancelClearListener(SevenVcallControl panel, int mode) {
        this.mode = mode;
        this.panel = panel;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Every mode takes the same step.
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
