/*
 * Click handler for the dialog's space_root area that dismisses the dialog without calling
 * clickListener or sending a report, then lets the auto-tracker record the click.
 */
package com.app.user.guide;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class NewUserGuideDialog$3 implements View.OnClickListener {
    final NewUserGuideDialog outerDialog;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        outerDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public NewUserGuideDialog$3(NewUserGuideDialog dialog) {
        outerDialog = dialog;
    }
}
