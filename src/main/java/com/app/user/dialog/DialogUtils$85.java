/*
 * Back only closes the forgotten password menu, with no listener call; of its three buttons, only
 * the phone and email rows call the listener.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The forgotten password menu's back button: closes the dialog. */
class DialogUtils$85 implements View.OnClickListener {
    final Dialog dialog;

    public DialogUtils$85(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.dialog.dismiss();
        // Records the click for analytics once the menu is dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
