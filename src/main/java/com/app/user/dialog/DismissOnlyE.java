/*
 * Click listener that closes the dialog it holds and logs the tap to analytics; it has no
 * callback, so callers learn nothing of the click.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DismissOnlyE implements View.OnClickListener{

    private final Dialog dialog;

    public DismissOnlyE(Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        dialog.dismiss();
        // Tracking runs after dismiss so the click is still recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
