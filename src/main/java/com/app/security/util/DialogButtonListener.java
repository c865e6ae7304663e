/*
 * Routes a click on one of an AlertDialog's two buttons to the listener its builder holds, then
 * closes the dialog and reports the click to the analytics tracker. The listener runs before
 * dismiss, so it still sees the dialog open, and the dialog closes even when no listener was set.
 */
package com.app.security.util;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * 0 selects the negative button; any other value is treated as the positive one.
     */
    public final int whichButton;
    public final AlertDialog dialog;

    public DialogButtonListener(AlertDialog dialog, int whichButton) {
        this.whichButton = whichButton;
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        switch (this.whichButton) {
            case 0:
                AlertDialog dialog = this.dialog;
                if (AlertDialog.Builder.getNegativeButtonListener(dialog.builder) != null) {
                    // -2 and -1 are the values of DialogInterface.BUTTON_NEGATIVE and
                    // BUTTON_POSITIVE, so the listener can tell which button fired.
                    AlertDialog.Builder.getNegativeButtonListener(dialog.builder).onClick(dialog, -2);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                AlertDialog dialog2 = this.dialog;
                if (AlertDialog.Builder.getPositiveButtonListener(dialog2.builder) != null) {
                    AlertDialog.Builder.getPositiveButtonListener(dialog2.builder).onClick(dialog2, -1);
                }
                dialog2.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}
