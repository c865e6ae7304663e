/*
 * Dialog button handler that puts ScanActivity back into scanning: it reopens the result gate,
 * restarts the camera preview through the activity's CaptureFragment, dismisses the dialog and
 * reports the click to analytics.
 */
package com.app.user.lib_zxing.activity;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ResumeDialogClickListener implements DialogInterface.OnClickListener {
    final ScanActivity scanActivity;

    public ResumeDialogClickListener(ScanActivity act) {
        this.scanActivity = act;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Set before the preview restarts so the first newly decoded frame is not dropped by the
        // scanEnabled check.
        scanActivity.scanEnabled = true;
        scanActivity.captureFragment.restartPreview();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
