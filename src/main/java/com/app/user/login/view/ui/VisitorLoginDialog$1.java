/*
 * Click handler that dismisses the visitor login dialog. It hides the keyboard and dismisses the
 * dialog only when no login is running and the dialog exists and is showing.
 */
package com.app.user.login.view.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class VisitorLoginDialog$1 implements View.OnClickListener {
    final VisitorLoginDialog this$0;

    public VisitorLoginDialog$1(VisitorLoginDialog visitorLoginDialog) {
        this.this$0 = visitorLoginDialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // While a login is in progress the click is only tracked, so the dialog cannot be closed
        // while a request is pending.
        if (this.this$0.loginInProgress) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (this.this$0.dialog != null && this.this$0.dialog.isShowing()) {
            this.this$0.hideKeyboard();
            this.this$0.dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
