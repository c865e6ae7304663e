/*
 * Closes the forgotten password menu on a tap and asks an optional login listener to start the
 * email reset; the click is recorded for analytics either way.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.user.login.model.LoginClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The forgotten password menu's email row: closes the menu and opens the email reset. */
class DialogUtils$87 implements View.OnClickListener {
    final LoginClickListener listener;
    final Dialog dialog;

    public DialogUtils$87(LoginClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Dismissing first keeps the menu from staying open over the email reset.
        this.dialog.dismiss();
        // A null listener leaves the tap as a plain close.
        if (this.listener != null) {
            this.listener.onClickEmail();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
