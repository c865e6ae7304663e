/*
 * Dialog button listener that does nothing of its own and only passes the dialog and the index of
 * the pressed button to the analytics auto-tracker.
 */
package com.app.user.dialog;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$1 implements DialogInterface.OnClickListener {
    public DialogUtils$1() {
        super();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
