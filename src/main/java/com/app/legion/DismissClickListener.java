/*
 * Closes a dialog on click and records the click with the analytics helper; each actionType branch
 * does the same, so the value passed in does not change the behavior.
 */
package com.app.legion;

import android.view.View;

import com.app.security.util.ManagedDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DismissClickListener implements View.OnClickListener {

    public final int actionType;
    public final ManagedDialog dialog;

    public DismissClickListener(ManagedDialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The order of the cases does not matter here, because each branch dismisses first and
        // then tracks the click.
        switch (actionType) {
            case 0:
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            default:
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            case 2:
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            case 3:
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
        }
    }


}
