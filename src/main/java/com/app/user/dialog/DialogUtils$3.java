/*
 * Dialog button listener that closes the dialog through the DialogInterface passed to onClick, not
 * a stored reference, and then reports the click to analytics.
 */
package com.app.user.dialog;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$3 implements DialogInterface.OnClickListener {
    public DialogUtils$3() {
        super();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
