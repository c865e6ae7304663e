/*
 * Handles a click inside the position dialog: mode 0 first calls the panel's onHostLeft, then
 * every mode dismisses positionDialog if one is present and reports the click to Sensors
 * analytics.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final int mode;
    public final SevenVcallControl panel;

    public DialogCloseClickListener(SevenVcallControl panel, int mode) {
        this.mode = mode;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default:
                // The null check covers a dialog whose reference the cancel or dismiss listeners
                // have already cleared.
                if (panel.positionDialog != null) {
                    panel.positionDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 0:
                panel.onHostLeft();
                if (panel.positionDialog != null) {
                    panel.positionDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
