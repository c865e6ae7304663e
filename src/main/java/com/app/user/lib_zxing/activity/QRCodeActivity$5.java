/*
 * Dialog button listener that turns scan results back on for the activity and restarts the camera
 * preview before dismissing the dialog.
 */
package com.app.user.lib_zxing.activity;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class QRCodeActivity$5 implements DialogInterface.OnClickListener {

    public QRCodeActivity$5(final QRCodeActivity qrActivity) {
        this.outer$this0 = qrActivity;
    }

    final QRCodeActivity outer$this0;

    @Override
    @SensorsDataInstrumented
    public void onClick(final DialogInterface dialogInterface, final int i) {
        // Set before the restart, so a code decoded right after the preview resumes passes the
        // scanEnabled check.
        this.outer$this0.scanEnabled = true;
        this.outer$this0.captureFragment.restartPreview();
        dialogInterface.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
