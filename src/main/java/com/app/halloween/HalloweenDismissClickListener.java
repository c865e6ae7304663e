/*
 * Click handler for the check button: it dismisses the dialog first, then calls the dialog's
 * buttonClickListener if one is set, and finally reports the click to the analytics auto-track
 * helper.
 */
package com.app.halloween;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class HalloweenDismissClickListener implements View.OnClickListener {
    private final HalloweenActiveDialog dialog;

    public HalloweenDismissClickListener(HalloweenActiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String diamondTag = HalloweenActiveDialog.DIAMOND_TAG;
        HalloweenActiveDialog activeDialog = this.dialog;
        activeDialog.dismiss();
        if (activeDialog.buttonClickListener != null) {
            activeDialog.buttonClickListener.onClick();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
