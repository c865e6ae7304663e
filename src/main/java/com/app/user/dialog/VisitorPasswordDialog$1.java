/*
 * Click listener that dismisses the owning VisitorPasswordDialog's inner dialog if it is currently
 * showing, then reports the click to analytics tracking.
 */
package com.app.user.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class VisitorPasswordDialog$1 implements View.OnClickListener {
    final VisitorPasswordDialog dialog;

    public VisitorPasswordDialog$1(VisitorPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (dialog.dialog != null && dialog.dialog.isShowing()) {
            dialog.dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
