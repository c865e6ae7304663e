/*
 * Handles clicks on the dialog's close button: it reports a stats event with the dialog's room id,
 * dismisses the dialog, then passes the click to the analytics tracker.
 */
package com.app.live.activity.dialog;


import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UploadCoverDialog$1 implements View.OnClickListener {
    final UploadCoverDialog dialog;

    public UploadCoverDialog$1(UploadCoverDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        UploadCoverReporter.reportStats(2, 4, 0, 2, dialog.roomId);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
