/*
 * Click handler for the success dialog's button. It calls the dialog's callback if one is set,
 * then records the click with the Sensors Data auto-track helper.
 */
package com.app.user.dialog.report;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class SubmitSuccessDialog$1 implements View.OnClickListener {
    final SubmitSuccessDialog dialog;

    public SubmitSuccessDialog$1(SubmitSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The callback is read at click time, so one set after the dialog is shown still fires. A
        // null callback skips straight to tracking.
        SubmitSuccessDialog.ICallBack callback = dialog.callback;
        if (callback != null) {
            callback.confirm();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
