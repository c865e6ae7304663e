/*
 * Click listener that opens the login screen from the owning VisitorPasswordDialog, then reports
 * the click to analytics tracking.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.view.View;

import com.app.user.login.view.activity.LoginMainAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class VisitorPasswordDialog$3 implements View.OnClickListener {
    final VisitorPasswordDialog dialog;

    public VisitorPasswordDialog$3(VisitorPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The dialog's context is cast to Activity, so the dialog must have been created with an
        // Activity context.
        LoginMainAct.launch((Activity) dialog.context, 0, 0, "0");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
